// Stand-in for the Stripe Terminal SDK classes of com.stripe.core.bbpos.hardware.discovery (SDK version not served), written from their Dagger factories: constructors keep what they are given.
package com.stripe.core.bbpos.hardware.discovery

import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.jvmcore.time.Clock

/** Tells which Bluetooth devices found in a discovery are BBPOS readers. */
class BbposBluetoothDiscoveryFilter

/** Scans for BBPOS readers over Bluetooth. */
interface BbposBluetoothScanner

/** Discovers Bluetooth readers with the scanner, reporting to the status listener. */
class DefaultBluetoothDiscoveryController(
    val bluetoothScanner: BbposBluetoothScanner,
    val readerStatusListener: ReaderStatusListener,
    val clock: Clock,
)
