/*
 * Groups every section of one receipt layout; the field names match the snake_case keys, and
 * divide_receipt_by_dishes alone is nullable and defaults to "off".
 */
package com.fensaren.data.printer.model

data class ReceiptTemplate(
    var basic_info: BasicInfo = BasicInfo(),
    var customer_info: CustomerInfo = CustomerInfo(),
    var divide_receipt_by_dishes: String? = "off",
    var footer: Footer = Footer(),
    var header: Header = Header(),
    var price_info: PriceInfo = PriceInfo(),
    var product_info: ProductInfo = ProductInfo(),
    var receipt_type: String = ""
)
