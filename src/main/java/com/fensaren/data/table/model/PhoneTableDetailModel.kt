/*
 * Aggregates one order's detail for a table: fare, merchant, payment, table info, times, flag and
 * pick-up code. Sub-orders come in two separate lists, historical and new. Every field is
 * nullable, so callers must handle missing parts.
 */
package com.fensaren.data.table.model

import com.fensaren.data.order.model.detail.Fare
import com.fensaren.data.order.model.detail.Flag
import com.fensaren.data.order.model.detail.Merchant
import com.fensaren.data.order.model.detail.Payment
import com.fensaren.data.order.model.detail.PhoneSubOrderDetailModel
import com.fensaren.data.order.model.detail.TableInfo
import com.fensaren.data.order.model.detail.Times

data class PhoneTableDetailModel(

    val country: String?,

    val fare: Fare?,

    val his_sub_orders: List<PhoneSubOrderDetailModel>?,

    var id: String?,

    val merchant: Merchant?,

    val new_sub_orders: List<PhoneSubOrderDetailModel>?,

    val order_by: String?,

    val payment: Payment?,

    val status: String?,

    val table: TableInfo?,

    val times: Times?,

    val type: String?,

    val flag: Flag?,

    val pick_up_code: String?

)
