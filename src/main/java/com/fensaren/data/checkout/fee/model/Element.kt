/*
 * Pairs a CalMethod with a nullable Tax; neither has a default, so callers must pass both.
 */
package com.fensaren.data.checkout.fee.model

data class Element(
    var cal_method: CalMethod,
    var tax: Tax?
)
