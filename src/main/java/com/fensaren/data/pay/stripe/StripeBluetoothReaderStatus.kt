/*
 * Enumerates the three connection states tracked for a Stripe Bluetooth reader.
 */
package com.fensaren.data.pay.stripe

enum class StripeBluetoothReaderStatus {
    connecting,
    connected,
    disconnected,
}
