// Stand-in for the Stripe Terminal SDK class com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener (SDK version not served): the name the adapter factories use, no member is called.
package com.stripe.core.hardware.reactive.emv

/** The reader's configuration events as Rx streams. */
class ReactiveConfigurationListener
