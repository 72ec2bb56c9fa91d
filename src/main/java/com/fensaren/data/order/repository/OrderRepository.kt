/*
 * Wraps the order API in suspend functions that run each call on the IO dispatcher and turn its
 * coded response into a Kotlin Result. Success needs code 0, and also non-null data wherever a
 * model is returned. Anything else becomes a failure exception. The calculate and create calls
 * first build a request map from their arguments, and they map two specific codes that come with a
 * failed-dish list to dedicated exceptions. Only the two-argument detail call catches call errors
 * itself and logs transport and business failures; the other methods let exceptions thrown by
 * orderApi reach the caller.
 */
package com.fensaren.data.order.repository

import order.api.OrderApi
import com.fensaren.data.order.exception.OrderCreateFailedException
import com.fensaren.data.order.exception.OrderDishesInvalidException
import com.fensaren.data.order.exception.OrderDishesOutOfStockException
import com.fensaren.data.order.model.confirm.OrderCalculateModel
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.detail_v2.OrderDetailModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import ext.BooleanChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

/**
 * Holds no state of its own beyond orderApi, which every method calls through.
 */
class OrderRepository(internal val orderApi: OrderApi) {
    /**
     * Call errors do not escape as exceptions here. They are converted into an error response,
     * which then goes through the same code check below as a normal reply.
     */
    suspend fun getParentOrderDetail(
        orderId: String,
        shopId: String
    ): Result<PhoneParentOrderDetailModel> {
        val response = withContext(Dispatchers.IO) {
            val result = try {
                orderApi.getPosParentOrderDetail(orderId, shopId)
            } catch (e: Throwable) {
                // 请求异常：记录日志并转换为错误响应
                e.printStackTrace()
                // An HTTP 401 also marks the shared validation state invalid before the error is
                // logged.
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                // The wrapped exception supplies both the code and message logged as phase 1 and
                // the response returned from withContext.
                val exp = ApiException.wrap(e)
                val exResponse = exp.toResponse<PhoneParentOrderDetailModel>()
                MBLogUtils.log(
                    tag = "apiErrorHandler",
                    force = true,
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to exResponse.code,
                        "msg" to exResponse.msg,
                        "type" to exp.type.name,
                        "cause" to (e.cause?.let { it::class.java.simpleName } ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    )
                )
                // clearTid runs only after fetchTid has been read into the log data, so the logged
                // xid belongs to this failed call.
                TidInterceptor.clearTid()
                return@withContext exResponse
            }
            // 业务错误码：记录日志
            if (result.code != 0) {
                // A reply that arrived but carries a non-zero code is logged as phase 2 with its
                // reason and data. It is still returned unchanged and judged below.
                MBLogUtils.log(
                    tag = "apiErrorHandler",
                    force = true,
                    data = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    )
                )
                TidInterceptor.clearTid()
            }
            result
        }
        // A non-zero code, or code 0 without data, yields a plain CommonApiException, so the
        // logged code and message are not carried in the failure.
        return if (response.code == 0 && response.data != null) {
            Result.success(response.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * 获取订单详情
     */
    suspend fun getParentOrderDetail(
        orderId: String,
        shopId: String,
        isTableOrder: Boolean
    ): Result<OrderDetailModel> {
        // Table orders and POS orders use different endpoints but share the response shape. Unlike
        // the two-argument overload, exceptions from the call are not caught here.
        val response = withContext(Dispatchers.IO) {
            if (isTableOrder) orderApi.getTableOrderDetail(
                orderId,
                shopId
            ) else orderApi.getPosOrderDetail(orderId, shopId)
        }
        return if (response.code == 0 && response.data != null) {
            Result.success(response.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * Sends the dish list to the calculate endpoint. The default channel is "kiosk", and
     * fare_version is always sent, even when blank.
     */
    suspend fun orderCalculate(
        shopId: String,
        orderType: String,
        dishesItems: List<OrderCreateDishModel>,
        deliveryPlatform: String = "",
        channel: String = "kiosk",
        fareVersion: String = ""
    ): Result<OrderCalculateModel> {
        val contentMap = mutableMapOf<String, Any>(
            "shop_id" to shopId,
            "type" to orderType,
            "dishes_items" to dishesItems,
            "channel" to channel,
            "fare_version" to fareVersion
        )
        // delivery_platform is added only when non-blank, so a whitespace-only value such as "  "
        // leaves the key out entirely.
        if (!deliveryPlatform.isBlank()) {
            contentMap["delivery_platform"] = deliveryPlatform
        }
        val response = withContext(Dispatchers.IO) {
            orderApi.calculateOrder(contentMap)
        }
        // Code 12015 maps to OrderDishesInvalidException and code 30017 to
        // OrderDishesOutOfStockException, but only when the reply lists failed dishes. The same
        // code without that list falls through to CommonApiException.
        return if (response.code == 0 && response.data != null) {
            Result.success(response.data!!)
        } else if (response.code == 12015 && response.data?.failed_dishes_items != null) {
            val dishesInvalidException =
                OrderDishesInvalidException(response.data!!.failed_dishes_items!!)
            Result.failure(dishesInvalidException)
        } else if (response.code == 30017 && response.data?.failed_dishes_items != null) {
            val failedDishesOutOfStockException =
                OrderDishesOutOfStockException(response.data!!.failed_dishes_items!!)
            Result.failure(failedDishesOutOfStockException)
        } else {
            Result.failure(CommonApiException())
        }

    }

    /**
     * Cancellation succeeds on code 0 alone; the reply body is ignored and the success value is
     * null.
     */
    suspend fun orderCancel(
        shopId: String,
        orderId: String,
        reasonEnum: String,
        reasonMessage: String
    ): Result<Any?> {
        val response = withContext(Dispatchers.IO) {
            val contentMap = mutableMapOf<String, Any>(
                "shop_id" to shopId,
                "order_id" to orderId,
                "reason_enum" to reasonEnum,
                "reason_message" to reasonMessage
            )
            orderApi.cancelOrder(contentMap)
        }
        return if (response.code == 0) {
            Result.success(null)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * Builds the create request from the dish items plus at most one of three placement options,
     * chosen in a fixed priority order.
     */
    suspend fun orderCreate(
        shopId: String,
        items: List<OrderCreateDishModel>,
        orderType: String,
        tableId: String = "",
        thirdDeliveryPlatform: String = "",
        isDeliveryPlatformCustomized: Boolean? = false,
        remark: String = "",
        pickMealNumber: String = "",
        channel: String = "kiosk",
        fareVersion: String = ""
    ): Result<OrderCreateResultModel> {
        val contentMap = mutableMapOf<String, Any>(
            "shop_id" to shopId,
            "type" to orderType,
            "remark" to remark,
            "dishes_items" to items,
            "channel" to channel,
            "fare_version" to fareVersion
        )

        // A non-blank delivery platform wins and carries the pick-up code inside
        // third_party_delivery. Otherwise a non-blank pick-up code becomes custom_pick_up_code,
        // and only when both are blank is table_id sent. For example, tableId "T1" with
        // pickMealNumber "5" and no platform sends custom_pick_up_code "5" and drops the table.
        if (!thirdDeliveryPlatform.isBlank()) {
            // pick_up_code may be blank here. platform_type is "customized" only when
            // BooleanChecks.isTrue accepts the nullable flag, and "preset" otherwise.
            val platformMap = mapOf<String, String>(
                "platform" to thirdDeliveryPlatform,
                "pick_up_code" to pickMealNumber,
                "platform_type" to if (BooleanChecks.isTrue(isDeliveryPlatformCustomized))"customized" else "preset"
            )
            contentMap["third_party_delivery"] = platformMap
        } else if (thirdDeliveryPlatform.isBlank() && !pickMealNumber.isBlank()) {
            contentMap["custom_pick_up_code"] = pickMealNumber
        } else if (!tableId.isBlank()) {
            contentMap["table_id"] = tableId
        }

        val response = withContext(Dispatchers.IO) {
            orderApi.createPosOrder(contentMap)
        }

        // Dish errors mirror orderCalculate's handling of codes 12015 and 30017, including the
        // fallthrough when no failed-dish list is present.
        return if (response.code == 0 && response.data != null) {
            Result.success(response.data!!)
        } else if (response.code == 12015 && response.data?.failed_dishes_items != null) {
            val dishesInvalidException =
                OrderDishesInvalidException(response.data!!.failed_dishes_items!!)
            Result.failure(dishesInvalidException)
        } else if (response.code == 30017 && response.data?.failed_dishes_items != null) {
            val failedDishesOutOfStockException =
                OrderDishesOutOfStockException(response.data!!.failed_dishes_items!!)
            Result.failure(failedDishesOutOfStockException)
        } else {
            // Unlike the other methods, the generic failure keeps the server's msg inside
            // OrderCreateFailedException, so callers can still reach it.
            val exception = OrderCreateFailedException(response.msg)
            Result.failure(exception)
        }
    }
}
