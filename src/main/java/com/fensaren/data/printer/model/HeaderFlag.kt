/*
 * Header flags as mutable Strings defaulting to empty, shaped like FooterFlag.
 */
package com.fensaren.data.printer.model

data class HeaderFlag(
    var include_image:String="",
    var include_receipt_name:String="",
    var include_store_name:String="",
    var include_text:String="",
):BaseFlag()
