// Stand-in for the Stripe Terminal SDK interface com.stripe.jvmcore.environment.EnvironmentProvider and the environment it gives (not served in the version the code is written against), written from its caller ArmadaModule.
package com.stripe.jvmcore.environment

/** Gives the backend environment in force. */
fun interface EnvironmentProvider {
    fun getEnvironment(): Environment
}

/** A backend environment: where its services are. */
data class Environment(val armadaApiUrl: String)
