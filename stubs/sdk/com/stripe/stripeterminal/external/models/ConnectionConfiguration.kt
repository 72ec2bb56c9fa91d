/*
 * Stand-in for the Stripe Terminal SDK's ConnectionConfiguration (the SDK version the app calls is
 * not served). Written from the callers in the tree: BraneToManager builds
 * BluetoothConnectionConfiguration(locationId, autoReconnectOnUnexpectedDisconnect,
 * bluetoothReaderReconnectionListener); ConnectionConfigurationKtx.kt tells the kinds apart.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener

sealed class ConnectionConfiguration {
    class BluetoothConnectionConfiguration(
        val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = false,
        val bluetoothReaderReconnectionListener: ReaderReconnectionListener? = null,
    ) : ConnectionConfiguration()

    /**
     * Takes no location id here, unlike the SDK's USB connection configuration, which is built
     * with one.
     */
    class UsbConnectionConfiguration : ConnectionConfiguration()

    class InternetConnectionConfiguration : ConnectionConfiguration()

    class LocalMobileConnectionConfiguration : ConnectionConfiguration()

    class HandoffConnectionConfiguration : ConnectionConfiguration()

    class EmbeddedConnectionConfiguration(val shouldActivateWithExpandedLocation: Boolean) : ConnectionConfiguration()
}
