/*
 * Manual-entry result carrying a zip code as a plain string.
 */
package com.stripe.core.hardware.paymentcollection

data class ZipCodeManualEntryResult(
    val zipCode: String
) : ManualEntryResult()
