/*
 * Holds one named charge with a Long amount, and implements java.io.Serializable so instances can
 * be written with Java serialization.
 */
package com.fensaren.data.checkout.model

import java.io.Serializable

data class AdditionalCharge(
    val name: String,
    val amount: Long
) : Serializable
