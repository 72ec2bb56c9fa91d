package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.AdditionalCostsListModel
import com.fensaren.data.checkout.model.CheckoutSplitFareModel
import com.fensaren.data.checkout.model.CheckoutSplitResultModel
import com.fensaren.data.checkout.model.DiscountInfoModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

/**
 * Submits a split checkout for an order.
 *
 * Non-zero response codes and thrown errors are logged; errors are
 * converted into a [BaseModel] through [ApiException].
 *
 * @param additionalCostList sent as `additional_costs_list`.
 * @param discountInfo sent as `discount_info`.
 * @param dishesItemList sent as `dishes_item_list`.
 * @param fare sent as `fare`.
 * @param ignoreCalculateDifference sent as `ignore_calculate_difference`.
 * @param orderId sent as `order_id`.
 * @param paymentInfoList sent as `payment_info_list`.
 * @param shopId sent as `shop_id`.
 * @param changeMethod sent as `change_method`.
 * @param additionalCharges sent as `additional_charges_list`.
 * @param serviceFee sent as `service_fee` only when not null.
 */
internal suspend fun CheckoutRepository.orderSplitCheckout(
    additionalCostList: List<*>,
    discountInfo: DiscountInfoModel,
    dishesItemList: List<*>,
    fare: CheckoutSplitFareModel,
    ignoreCalculateDifference: Boolean,
    orderId: String,
    paymentInfoList: List<*>,
    shopId: String,
    changeMethod: String,
    additionalCharges: List<*>,
    serviceFee: AdditionalCostsListModel?
): BaseModel<CheckoutSplitResultModel> {
    // The same two-phase logging runs here: phase 2 for a non-zero code in a response that
    // arrived, phase 1 for a thrown error.
    return try {
        val map = mutableMapOf<String, Any>(
            "additional_costs_list" to additionalCostList,
            "discount_info" to discountInfo,
            "dishes_item_list" to dishesItemList,
            "fare" to fare,
            "ignore_calculate_difference" to ignoreCalculateDifference,
            "order_id" to orderId,
            "payment_info_list" to paymentInfoList,
            "shop_id" to shopId,
            "change_method" to changeMethod,
            "additional_charges_list" to additionalCharges,
        )
        // service_fee is left out of the body when null rather than sent as null, so the server
        // sees the key only when a fee exists.
        serviceFee?.let {
            map["service_fee"] = it
        }

        // The map holds the list and model objects themselves; how they are serialized depends on
        // the converter behind checkoutApi.
        val response = checkoutApi.splitCheckoutSummary(map)
        // Non-zero codes are logged together with the response data, then the response is still
        // returned as-is for the caller to handle.
        if (response.code != 0) {
            MBLogUtils.log(
                tag = "apiErrorHandler",
                data = mutableMapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
        response
    } catch (t: Throwable) {
        t.printStackTrace()
        // Only an HttpException with status 401 marks validation as invalid; other HTTP statuses
        // are just wrapped and logged.
        if (t is HttpException && t.code() == 401) {
            ValidationState.setInvalid()
        }
        val apiEx = ApiException.wrap(t)
        val model = apiEx.toResponse<CheckoutSplitResultModel>()
        // The HTTP status goes in e.code, which is an empty string for non-HTTP errors; code and
        // msg come from the converted model.
        MBLogUtils.log(
            tag = "apiErrorHandler",
            data = mutableMapOf(
                "phase" to 1,
                "exception" to t.javaClass.simpleName,
                "e.code" to if (t is HttpException) t.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to apiEx.type.name,
                "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        // The trace id is cleared only after it has been logged, so each log entry keeps the id of
        // its own request.
        TidInterceptor.clearTid()
        model
    }
}
