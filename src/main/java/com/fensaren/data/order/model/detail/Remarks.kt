package com.fensaren.data.order.model.detail

/**
 * 备注
 */
data class Remarks(
        val merchant_remarks:String?,
        val user_remarks:String?
)
