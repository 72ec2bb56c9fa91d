/*
 * Extension helpers that validate and tidy a receipt template's header and footer, find or
 * overwrite a template in a model by its receipt type, and test whether the footer or price flag
 * groups have anything to show. Validation and clearing both read each part's state through
 * getState and treat only true as enabled, so a null state counts as off. Validation reports only
 * the first problem it meets.
 */
package com.fensaren.data.printer.model

fun ReceiptTemplate.checkTextOrImageIsEmpty(): Int {
    // Returns a code for the first enabled part that lacks content, checked in this order: header
    // image 1, header text 2, footer text 3, footer image 4. A result of 0 means every enabled
    // part is filled. Example: if header text is on but empty and the footer image is on but
    // empty, the result is 2.
    if (header.status.getState(header.status.include_image) == true && (header.image_setting == null || header.image_setting?.base_64_image.isNullOrEmpty())) {
        return 1
    }
    if (header.status.getState(header.status.include_text) == true && (header.text_setting == null || header.text_setting?.text.isNullOrEmpty())) {
        return 2
    }
    if (footer.status.getState(footer.status.include_text) == true && (footer.text_setting == null || footer.text_setting?.text.isNullOrEmpty())) {
        return 3
    }
    if (footer.status.getState(footer.status.include_image) == true && (footer.image_setting == null || footer.image_setting?.base_64_image.isNullOrEmpty())) {
        return 4
    }
    return 0
}

/**
 * Blanks the content, divider and leading blank lines of each part whose state is not true, null
 * included; the safe calls skip a part whose setting object is null.
 */
fun ReceiptTemplate.clearTextOrImage() {
    if (header.status.getState(header.status.include_text) != true) {
        header.text_setting?.text = ""
        header.text_setting?.split_line_below = false
        header.text_setting?.blank_line_above = 0
    }
    if (header.status.getState(header.status.include_image) != true) {
        header.image_setting?.split_line_below = false
        header.image_setting?.blank_line_above = 0
        header.image_setting?.base_64_image = ""
    }
    if (footer.status.getState(footer.status.include_text) != true) {
        footer.text_setting?.text = ""
        footer.text_setting?.split_line_below = false
        footer.text_setting?.blank_line_above = 0
    }
    if (footer.status.getState(footer.status.include_image) != true) {
        footer.image_setting?.split_line_below = false
        footer.image_setting?.blank_line_above = 0
        footer.image_setting?.base_64_image = ""
    }
}

/**
 * String forms of a setting status.
 */
const val print_template_setting_status_off: String = "off"
const val print_template_setting_status_on: String = "on"
const val print_template_setting_status_read_only: String = "read_only"
const val print_template_setting_status_unavailable: String = "unavailable"

/**
 * Scans the list and returns the first template whose receipt type matches, or null when none
 * does.
 */
fun ReceiptTemplateModel.getReceiptByType(type: String): ReceiptTemplate? {
    receipt_template_list.forEach {
        if (it.receipt_type == type) {
            return it
        }
    }
    return null
}
/**
 * Overwrites the sections of the first matching template in place and leaves its receipt type
 * alone. When no template matches, the call does nothing and adds no entry.
 */
fun ReceiptTemplateModel.setReceiptByType(type: String, receiptTemplate: ReceiptTemplate) {
    receipt_template_list.forEach {
        if (it.receipt_type == type) {
            it.header = receiptTemplate.header
            it.basic_info = receiptTemplate.basic_info
            it.price_info = receiptTemplate.price_info
            it.product_info = receiptTemplate.product_info
            it.footer = receiptTemplate.footer
            it.divide_receipt_by_dishes = receiptTemplate.divide_receipt_by_dishes
            it.customer_info = receiptTemplate.customer_info

            return
        }
    }
}

/**
 * True when any of the six footer flags passes isShow.
 */
fun FooterFlag.isNotEmpty(): Boolean {
    return isShow(include_image) ||
            isShow(include_order_id) ||
            isShow(include_order_source) ||
            isShow(include_order_time) ||
            isShow(include_print_time) ||
            isShow(include_text)
}

/**
 * True when at least one of the seven price flags passes isShow.
 */
fun PriceInfoFlag.isNotEmpty(): Boolean {
    return isShow(include_coupon) ||
            isShow(include_delivery_fee) ||
            isShow(include_extra_fee) ||
            isShow(include_packing_fee) ||
            isShow(include_product_amount) ||
            isShow(include_tax) ||
            isShow(include_total_amount)
}
