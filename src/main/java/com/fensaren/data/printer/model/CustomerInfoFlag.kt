/*
 * Holds two string flags whose empty defaults make the inherited getState return null.
 */
package com.fensaren.data.printer.model

data class CustomerInfoFlag(
    var include_name: String = "",
    var include_phone_number: String = "",
) : BaseFlag()
