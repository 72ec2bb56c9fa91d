/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.dagger (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.dagger

/** Marks members that apply only to Bluetooth and USB readers with a PIN pad. */
@Retention(AnnotationRetention.BINARY)
annotation class BluetoothUsbPinPadReaders
