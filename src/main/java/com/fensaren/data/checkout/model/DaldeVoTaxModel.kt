/*
 * Wraps one nullable Long, dishes_vat, with no default, so callers must pass it.
 */
package com.fensaren.data.checkout.model

data class DaldeVoTaxModel (
        val dishes_vat: Long?
)
