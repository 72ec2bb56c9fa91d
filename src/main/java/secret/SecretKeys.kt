/*
 * Builds a nested map from service to build type to value by reading JVM system properties on
 * every call, so a property set later is seen by the next call. Nothing is cached.
 */
package secret

/**
 * Signing secrets of the backend services, per build type ("dev" / "production"). They are
 * settings, not keys held in code: each is read from the system property
 * "secret.<service>.<buildType>" and is empty when unset.
 */
object SecretKeys {
    private val services = listOf(
        "oms", "oms_id", "user", "merchant", "dishes", "delivery", "inventory", "config",
        "report_package", "sms", "message", "experience", "crm", "crm_marketing"
    )

    /**
     * Every service always gets both build-type keys, whether or not its properties are set.
     */
    fun secrets(): Map<String, Map<String, String>> = services.associateWith { service ->
        listOf("dev", "production").associateWith { System.getProperty("secret.$service.$it", "") }
    }
}
