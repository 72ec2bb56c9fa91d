/*
 * Three-valued enum, JustDb, NetThenDb and DbThenNet, with no fields or behavior.
 */
package com.fensaren.data.dish.repository

enum class DishRequestSourceType {
    JustDb, NetThenDb, DbThenNet
}
