/*
 * Holds one guide banner entry: a country, an image and a detail link, each nullable.
 */
package com.fensaren.phone_order.main_order.model

data class GuideBannerItemModel(
    /**
     * 国家
     */
    val country: String?,

    /**
     * 图片
     */
    val photo: String?,

    /**
     * 详情链接
     */
    val link: String?,
)
