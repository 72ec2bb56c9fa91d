/*
 * Pairs a button number, defaulting to -1, with an input text string.
 */
package com.fensaren.data.pay.pax_si.model

data class PaxSiPayFormResponseModel(
    val buttonNumber: Int = -1,
    val inputText: String = ""
) {

}
