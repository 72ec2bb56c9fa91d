package com.fensaren.data.manage.model

/** One call-waiter record in a list; status is "unhandled" or "handled". */
data class CallServiceListItemModel(
    val record_id: String = "",
    val shop_id: String = "",
    val table_id: String = "",
    val table_num: String = "",
    val request_option: String? = null,
    val status: String = "",
    val handler_id: String = "",
    val handler_name: String = "",
    val handled_time: Long = 0L,
    val create_at: Long = 0L,
    val update_at: Long = 0L
)

/** A page of call-waiter records; total counts all records matching the query. */
data class CallServiceListModel(
    val items: List<CallServiceListItemModel> = emptyList(),
    val total: Int = 0
)

/** One call-waiter record; status is "unhandled" or "handled". */
data class CallServiceDetailModel(
    val record_id: String = "",
    val shop_id: String = "",
    val table_id: String = "",
    val table_num: String = "",
    val request_option: String? = null,
    val status: String = "",
    val is_first_call: Boolean = false,
    val handler_id: String = "",
    val handler_name: String = "",
    val create_at: Long = 0L,
    val update_at: Long = 0L
)

/** The shop's call-waiter entry setting: whether guests can call, and the request options. */
data class CallServiceEntrySettingModel(
    val shop_id: String = "",
    val status: String = "",
    val request_option_list: List<String> = emptyList()
)
