package com.fensaren.phone_table.table.model

// statuses default value for filter tab
const val table_page_filter_status_empty = "empty"
/**
 * These strings become status when selected, so they are the values the filter matches against.
 */
const val table_page_filter_status_to_confirmed = "to_confirm"
const val table_page_filter_status_to_pay = "to_pay"
