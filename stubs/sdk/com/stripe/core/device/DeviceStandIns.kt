// Stand-in for the Stripe Terminal SDK classes of com.stripe.core.device (SDK version not served), written from the Dagger factories in src/main/java/com/stripe/core: only the names and constructors they use.
package com.stripe.core.device

/** The kinds of device the SDK runs on. */
enum class ClientDeviceType

/** The values the device's build reports about itself. */
interface BuildValues

/** Tells the client device type from the build values it is given. */
class ClientDeviceTypeParser(val buildValues: BuildValues)
