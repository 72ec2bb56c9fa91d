// Stand-in for Stripe Terminal SDK types of com.stripe.core.bbpos.hardware (SDK version not served) that the Dagger factories in src/main/java/com/stripe name: names only, no member is called.
package com.stripe.core.bbpos.hardware

/** Makes the SDK's reader info out of what a BBPOS reader reports. */
interface BbposReaderInfoFactory

/** Checks whether the card has been taken out of the reader. */
interface CardRemovalChecker

/** Keeps the listeners the BBPOS device controller reports to. */
interface DeviceListenerRegistry
