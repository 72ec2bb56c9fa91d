/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.connectivity (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.connectivity

/** An error that a network connection attempt reports to the user. */
enum class NetworkConnectionError

/** The outcome of a network connection attempt. */
abstract class NetworkConnectionResponse

/** The outcome of joining a Wi-Fi network (None while no attempt is running). */
enum class WifiAuthenticationResult { None, Success, InvalidSsid, InvalidPassword, UnknownError }

/** Whether the device has a network connection. */
enum class ConnectivityStatus { UNKNOWN, UNAVAILABLE, AVAILABLE }

/** Reports the device's network connectivity. */
interface ConnectivityRepository {
    val generalConnectivityStatusFlow: kotlinx.coroutines.flow.Flow<ConnectivityStatus>
}
