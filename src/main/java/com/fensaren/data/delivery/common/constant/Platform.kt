/*
 * Lists delivery platform constants, named in lowercase, plus a default_ entry.
 */
package com.fensaren.data.delivery.common.constant

enum class Platform {
    getir, trendyol, shopeefood, grabfood, gofood, default_
}
