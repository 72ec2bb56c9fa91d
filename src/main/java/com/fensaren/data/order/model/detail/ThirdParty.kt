/*
 * Wraps a single, nullable third-party platform name for order detail data.
 */
package com.fensaren.data.order.model.detail

data class ThirdParty(
    val platform: String? // 第三方平台
)
