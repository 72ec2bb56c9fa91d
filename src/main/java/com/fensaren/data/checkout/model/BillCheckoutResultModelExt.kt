/*
 * Sets this file's JVM class name for Java callers; isFullyPaid is true only for the
 * case-sensitive status "paid", so "PAID" gives false.
 */
@file:JvmName("BillCheckoutResultModelKt")

package com.fensaren.data.checkout.model

fun BillCheckoutResultModel.isFullyPaid(): Boolean = orderPaidStatus == "paid"
