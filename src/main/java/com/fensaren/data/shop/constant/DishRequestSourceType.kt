/*
 * Three fixed choices, by name only, for where a dish request takes its data.
 */
package com.fensaren.data.shop.constant

enum class DishRequestSourceType {
    JustDb,
    NetThenDb,
    DbThenNet
}
