/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.proto.terminal.terminal.pub.message.config (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

/** Offline payments configuration of a location. */
class OfflineConfigPb

/** Tipping configuration of a location. */
class TippingConfigPb

/** Bluetooth reader auto-reconnect configuration of a location. */
class BluetoothAutoReconnectConfigPb

/** USB reader auto-reconnect configuration of a location. */
class UsbAutoReconnectConfigPb
