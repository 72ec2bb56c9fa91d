// Stand-in for the Stripe Terminal SDK class com.stripe.core.hardware.reactive.management.ReactiveReaderManagementListener (SDK version not served): the name its Dagger factory uses, no member is called.
package com.stripe.core.hardware.reactive.management

/** The reader's management events as Rx streams. */
class ReactiveReaderManagementListener
