/*
 * Models a parent order's detail as read-only properties, mostly nullable, nesting merchant,
 * payment, fare and time objects plus a list of sub-order details, with a Gson annotation for
 * deserialization.
 */
package com.fensaren.data.order.model.detail

import com.fensaren.data.order.model.detail_v2.Employee
import com.google.gson.annotations.SerializedName
import com.fensaren.data.order.model.detail_v2.ThirdPartyPaymentInfoList

/**
 * Gson reads payingInfo from the key "paying_info"; the other properties have no annotation, so
 * under Gson's default naming their names act as keys. third_party_payment_info_list is the only
 * mutable property and defaults to null.
 */
data class PhoneParentOrderDetailModel (
    val comment_id: String?,
    val country: String?,
    val coupon: CouponInfo?,
    val employee: Employee?,
    val fare: Fare?,
    val flag: Flag?,
    val id: String?,
    val merchant: Merchant?,
    val order_by: String?,
    val origin: String?,
    val payment: Payment?,
    val pick_up_code: String?,
    val special_case_explain: SpecialCaseExplain?,
    val status: String?,
    val sub_order_list: List<PhoneSubOrderDetailModel>?,
    val table: TableInfo?,
    val third_party: ThirdParty,

    var third_party_payment_info_list: List<ThirdPartyPaymentInfoList> ? = null,
    val times: Times?,
    val type: String?,
    val user: User?,
    @SerializedName("paying_info")
    val payingInfo:String? =null
)
