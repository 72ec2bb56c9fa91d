/*
 * Wraps a ProductInfoFlag under status, the product section of a ReceiptTemplate.
 */
package com.fensaren.data.printer.model

data class ProductInfo(
    var status: ProductInfoFlag = ProductInfoFlag()
)
