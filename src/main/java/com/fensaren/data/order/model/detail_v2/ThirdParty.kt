/*
 * Holds a third-party platform name, which is nullable and defaults to an empty string.
 */
package com.fensaren.data.order.model.detail_v2

data class ThirdParty(
    // 第三方平台名称
    var platform : String? = ""
)
