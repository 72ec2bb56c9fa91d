/*
 * Names five order sheet kinds, from refunds and open-price edits to cancelling and printing.
 */
package com.fensaren.phone_common.order.view

enum class OrderSheetType {
    Refund, RefundMethod, OpenPriceModify, CancelOrder, PrintOrder
}
