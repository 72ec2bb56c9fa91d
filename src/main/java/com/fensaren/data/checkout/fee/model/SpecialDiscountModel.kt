/*
 * Holds nullable discount and taxDicount Longs with no defaults, so callers must pass both, even
 * as null.
 */
package com.fensaren.data.checkout.fee.model

data class SpecialDiscountModel(
    var taxDicount: Long?,
    var discount: Long?
)
