package com.fensaren.data.cash_box.model

//现金记录条目
data class CashRecordList(
    var amount: Long = 0L,
    var create_at: Long = 0L,
    var creator:  String = "",
    var notes: String = "",
    var operation_type: String = ""
)
