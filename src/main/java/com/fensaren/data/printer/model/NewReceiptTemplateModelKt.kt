/*
 * String codes used in receipt templates for module state, alignment, body layout, body content
 * type and the split mode. getPrintDatas splits only on by_dishes and by_number. Every other
 * divide_receipt_type value, including no_divide and unavailable, produces one receipt.
 */
package com.fensaren.data.printer.model

///////////////////////小票模板相关///////////////////////
/**
 * 模块状态
 **/
internal const val print_module_status_on = "on"
internal const val print_module_status_off = "off"

/**
 * 打印内容的对齐方式
 **/
internal const val print_column_alignment_left = "left"
internal const val print_column_alignment_center = "center"
internal const val print_column_alignment_right = "right"

/**
 * 小票正文的显示方式
 **/
internal const val print_display_body_type_row = "row"
/**
 * These values, like the other constants here, are plain string codes compared against template
 * settings.
 */
internal const val print_display_body_type_list = "list"
internal const val print_display_body_type_table = "table"

/**
 * 正文的类型（文字/图片/二维码）
 **/
internal const val print_body_type_text = "text"
internal const val print_body_type_image = "image"
internal const val print_body_type_qr_code = "qr_code"

/**
 * 打印正文显示打印备注
 **/
internal const val display_body_printer_notes = "printer_notes"

///////////////////////模板拆单配置///////////////////////
/**
 * 拆单模式：每种菜品单独打印
 **/
internal const val divide_receipt_type_by_dishes = "by_dishes"

/**
 * 拆单模式：每道菜按数量拆单
 **/
internal const val divide_receipt_type_by_number = "by_number"

/**
 * 拆单模式：不拆单
 **/
internal const val divide_receipt_type_no_divide = "no_divide"

/**
 * 拆单模式：不可拆单
 **/
internal const val divide_receipt_type_unavailable = "unavailable"
