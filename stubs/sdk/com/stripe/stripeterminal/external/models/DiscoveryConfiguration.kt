/*
 * Stand-in for the Stripe Terminal SDK's DiscoveryConfiguration (the SDK version the app calls is
 * not served). Written from the callers in the tree: BraneToManager builds
 * BluetoothDiscoveryConfiguration(timeout = seconds, isSimulated = ...).
 */
package com.stripe.stripeterminal.external.models

sealed class DiscoveryConfiguration {
    class BluetoothDiscoveryConfiguration(
        val timeout: Int = 0,
        val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration()
}
