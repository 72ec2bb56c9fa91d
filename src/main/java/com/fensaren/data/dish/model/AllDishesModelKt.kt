/*
 * String constants for table names, spec types and stock statuses; JvmName keeps the Java class
 * name AllDishesModelKt.
 */
@file:JvmName("AllDishesModelKt")

package com.fensaren.data.dish.model

const val table_name_dishes = "dishes"
const val table_name_categorized_dishes = "categorized_dishes"

const val spec_type_single = "single"
const val spec_type_multi = "multi"

const val stock_status_in_stock = "in_stock"
const val stock_status_off_sale = "delisted"
const val stock_status_out_of_stock_today = "out_of_stock_today"
