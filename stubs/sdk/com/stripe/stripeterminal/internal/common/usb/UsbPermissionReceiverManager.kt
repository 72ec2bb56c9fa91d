// Stand-in for the Stripe Terminal SDK type com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager (not served in the version the code is written against), written from its callers in the tree (the checked-in Dagger factories, which only pass it on).
package com.stripe.stripeterminal.internal.common.usb

/** Registers the receiver of USB permission results. */
interface UsbPermissionReceiverManager
