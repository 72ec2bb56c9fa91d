/*
 * Holds the detail of one order as a Gson-mapped data class. Fields whose property names differ
 * from the JSON keys carry @SerializedName, such as id to orderId and type to orderType. Nested
 * parts such as fare, merchant, times, payment and the sub-order lists are separate model types.
 */
package com.fensaren.data.order.model.detail_v2

import com.google.gson.annotations.SerializedName
import com.fensaren.data.crm.model.CustomerModel

/**
 * Sub-orders come in three separate nullable lists: his_sub_orders, new_sub_orders and
 * sub_order_list. crm_user defaults to a CustomerModel built from positional nulls and empty
 * strings, not to null.
 */
data class OrderDetailModel(
    var country: String = "",
    var fare: OrderDetailFareModel = OrderDetailFareModel(),
    @SerializedName("id")
    var orderId: String = "",
    var parent_order_id: String? = "",
    var merchant: OrderDetailMerchant = OrderDetailMerchant(),
    var order_by: String? = "",
    @SerializedName("type")
    var orderType: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("his_sub_orders")
    var hisSubOrders: List<SubOrderModel>? = null,
    @SerializedName("new_sub_orders")
    var newSubOrders: List<SubOrderModel>? = null,
    var payment: Payment? = null,
    var special_case_explain: SpecialCaseExplain? = null,
    var table: TableInfo? = null,
    var times: TimeInfo = TimeInfo(),
    @SerializedName("sub_order_list")
    var subOrders: List<SubOrderModel>? = null,
    var coupon: Coupon? = null,
    var employee: Employee? = null,
    var flag: OrderDetailFlag? = null,
    var origin: String = "",
    @SerializedName("pick_up_code")
    var pickUpCode: String? = "",
    var third_party: ThirdParty? = null,
    var third_party_payment_info_list: List<ThirdPartyPaymentInfoList>? = null,
    var user: OrderDetailUser? = null,
    var crm_user: CustomerModel? = CustomerModel(null, "", "", "", "", "", "", "", null, null,"",""),
)
