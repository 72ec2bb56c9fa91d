package com.fensaren.data.checkout.model

/**
 * The call form of [beforeTax] used by the fee code: the dish's unit price before tax.
 */
fun getBeforeTax(dish: CheckoutSplitDishesModel): Long = dish.beforeTax
