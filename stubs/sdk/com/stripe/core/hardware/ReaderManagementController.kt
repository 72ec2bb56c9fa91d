// Stand-in for the Stripe Terminal SDK interface com.stripe.core.hardware.ReaderManagementController (SDK version not served): the name its Dagger factory uses, no member is called.
package com.stripe.core.hardware

/** Management commands to a connected reader. */
interface ReaderManagementController
