package com.fensaren.data.order.model.detail

import java.io.Serializable

/**
 * 规格
 */
data class Spec(
        val id:String?,
        val name:String?
):Serializable
