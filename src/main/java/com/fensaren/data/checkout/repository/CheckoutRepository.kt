/*
 * Wraps the shop's checkout and payment HTTP calls into Kotlin Result values for the calling
 * layer. Each public suspend method runs a helper on Dispatchers.IO, which returns a BaseModel. It
 * then maps that model's code: code 0 with data usually becomes a success, known nonzero codes
 * become specific exceptions, and any other code becomes CommonApiException. The private helpers
 * in this class call checkoutApi or ghlPayApi and turn any thrown error into a BaseModel through
 * ApiException.wrap. They also mark ValidationState invalid on HTTP 401 and log failures under
 * apiErrorHandler, using phase 1 for thrown errors and phase 2 for nonzero codes.
 */
package com.fensaren.data.checkout.repository

import android.content.Context
import network.api.CheckoutApi
import network.api.PaymentApi
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.checkout.exception.CheckoutSplitResponseDishesErrorException
import com.fensaren.data.checkout.model.BillCheckoutResultModel
import com.fensaren.data.checkout.model.DaldeVoModel
import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.checkout.model.PayDeviceListItemModel
import com.fensaren.data.checkout.model.PayDeviceListModel
import com.fensaren.data.checkout.model.PollingBraneToResultModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.online_pay.model.PreCheckoutModel
import com.fensaren.data.order.exception.AlreadyPaidException
import com.fensaren.data.order.exception.FeeDifferenceException
import com.fensaren.data.order.exception.NotSupportPaymentMethodException
import com.fensaren.data.order.exception.OrderAmountErrorException
import com.fensaren.data.order.exception.OrderStatusAbnormalException
import com.fensaren.data.order.exception.PaymentFailedException
import com.fensaren.data.order.model.detail_v4.OrderOperationModel
import com.fensaren.module_data.R
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.CommonApiException
import com.fensaren.project_common.net.CommonServerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.fensaren.project_common.net.ApiException
import com.fensaren.data.checkout.repository.orderCheckoutUnLock as orderCheckoutUnLockResult
import com.fensaren.data.checkout.repository.pollingBraneToResult as pollingBraneToResultModel
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException
import app.pricing.PriceFormatter

/**
 * In the helpers shown here, checkoutApi serves the order lock and operation-status calls, and
 * ghlPayApi serves the Stripe token and offline payment calls.
 */
class CheckoutRepository(
    val context: Context,
    internal val checkoutApi: CheckoutApi,
    internal val ghlPayApi: PaymentApi
) {

    /**
     *
     * 结算
     */
    suspend fun billCheckout(params: Map<String, Any>): Result<BillCheckoutResultModel> {
        // The request runs on the IO dispatcher, and the code mapping below runs back on the
        // caller's context.
        val result = withContext(Dispatchers.IO) { billCheckoutResult(params) }
        // Each server code maps to one failure type, so the caller can branch on the exception
        // class rather than on raw codes.
        return when (result.code) {
            0 -> {
                // A code 0 reply without data is still reported as a failure, because callers need
                // the result model.
                if (result.data != null) {
                    Result.success(result.data!!)
                } else {
                    Result.failure(CommonApiException())
                }
            }
            12009 -> {
                Result.failure(OrderStatusAbnormalException())
            }
            12018 -> {
                // The error dishes are read from the data of a failed reply, and null data passes
                // null into the exception.
                val errorDishesItems = result.data?.error_dishes_items
                Result.failure(CheckoutSplitResponseDishesErrorException(errorDishesItems))
            }
            // Both of these payment failure codes pass on the server's reason text unchanged.
            21011,
            21012 -> {
                Result.failure(PaymentFailedException(result.reason))
            }
            1014 -> {
                // Code 1014 reuses PaymentFailedException, but with a localized message instead of
                // the server reason.
                Result.failure(PaymentFailedException(StringUtils.getString(R.string.ongoing_transaction_tips)))
            }
            12025 -> {
                // A missing amount falls back to 0. For example, data with backend_receive_amount
                // 1250 yields FeeDifferenceException(1250), and null data yields
                // FeeDifferenceException(0).
                val backendReceiveAmount = result.data?.backend_receive_amount ?: 0L
                Result.failure(FeeDifferenceException(backendReceiveAmount))
            }
            12011 -> {
                Result.failure(OrderAmountErrorException())
            }
            28008 -> {
                Result.failure(CommonApiException(StringUtils.getString(R.string.shift_not_started_checkout)))
            }
            12036 -> {
                Result.failure(AlreadyPaidException())
            }
            -1 -> {
                Result.failure(CommonServerException())
            }
            else -> {
                Result.failure(CommonApiException())
            }
        }
    }

    suspend fun getDaldeVo(orderId: String, shopId: String): Result<List<DaldeVoModel?>?> {
        val res = withContext(Dispatchers.IO) {
            // The arguments go in shopId, orderId order, which is the reverse of this method's own
            // parameter list.
            daldeVoResult(shopId, orderId)
        }
        // Only the code decides success here, so a code 0 reply with no data or no items gives
        // success(null).
        return if (res.code == 0) {
            Result.success(res.data?.items)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * 获取可支付设备列表
     * @param method 支付方式
     * @param platform 支付成功类型
     */
    suspend fun getPayDeviceList(
        shopId: String,
        platform: String,
        method: String,
        checkConnect: Boolean? = false,
    ): Result<List<PayDeviceListItemModel>> {
        val res = withContext(Dispatchers.IO) {
            // A null checkConnect is still passed on as is_check_connect.
            payDeviceListResult(shopId, platform, method, checkConnect)
        }
        // Success needs both code 0 and a non-empty device_list. An empty or missing list is
        // reported as the same failure as a nonzero code.
        return if (res.code == 0 && !res.data?.device_list.isNullOrEmpty()) {
            // Each device is rebuilt so it also carries the list-level is_need_cancel flag and the
            // platform and method this request asked for. For example, a request for platform P
            // and method M stamps requestPlatform=P and requestMethod=M on every item.
            Result.success(res.data!!.device_list!!.map {
                PayDeviceListItemModel(
                    device_id = it.device_id,
                    is_need_cancel = res.data!!.is_need_cancel,
                    name = it.name,
                    isConnect = it.isConnect,
                    isEnable = it.isEnable,
                    description = it.description,
                    model = it.model,
                    platform = it.platform,
                    method = it.method,
                    requestPlatform = platform,
                    requestMethod = method,
                )
            })
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun getBraneToConnectionToken(shopId: String): Result<StripeConnectionTokenModel> {
        val res = withContext(Dispatchers.IO) { braneToConnectionTokenResult(shopId) }
        // The token model is returned only when the code is 0 and data is present. Otherwise a
        // generic CommonApiException is returned with no server text.
        return if (res.code == 0 && res.data != null) {
            Result.success(res.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * 结算加锁
     */
    suspend fun orderWelmeTor(
        shopId: String,
        orderId: String,
        ecrId: String,
        payingInfo: String,
    ): Result<Any> {
        val res = withContext(Dispatchers.IO) {
            orderWelmeTorResult(shopId, orderId, ecrId, payingInfo)
        }
        // On success the Result holds the integer code 0, not a model. On failure the message
        // joins msg and reason with a space, and a null part appears as the text null.
        if (res.code == 0) {
            return Result.success(res.code)
        } else {
            return Result.failure(CommonApiException("${res.msg} ${res.reason}"))
        }
    }

    /**
     * 解锁结算结果
     */
    suspend fun orderCheckoutUnLock(
        shopId: String,
        orderId: String,
    ): Result<Any> {
        val res = withContext(Dispatchers.IO) {
            // This alias-imported name resolves to the package-level function, not to this member
            // method, so the call does not recurse.
            orderCheckoutUnLockResult(shopId, orderId)
        }
        // The result handling matches orderWelmeTor: success carries code 0, and failure carries
        // msg and reason joined by a space.
        if (res.code == 0) {
            return Result.success(res.code)
        } else {
            return Result.failure(CommonApiException("${res.msg} ${res.reason}"))
        }
    }

    /**
     * 脱机支付结算交易查询
     */
    suspend fun queryOfflinePayCheckout(
        preCheckoutModel: PreCheckoutModel,
        paymentChannel: String,
        shopId: String,
    ): Result<CheckoutOfflinePayResultModel> {
        val result = withContext(Dispatchers.IO) {
            queryOfflinePayCheckoutResult(preCheckoutModel, paymentChannel, shopId)
        }
        // Unlike offlinePayCheckout, this mapping has no branches for 12009 or 12018, so those
        // codes fall through to the generic CommonApiException.
        return when (result.code) {
            0 -> {
                if (result.data != null) {
                    Result.success(result.data!!)
                } else {
                    Result.failure(CommonApiException())
                }
            }

            21011,
            21012 -> {
                Result.failure(PaymentFailedException(result.reason))
            }
            // Code 21010 maps to NotSupportPaymentMethodException, which carries no server text.
            21010 ->
                Result.failure(NotSupportPaymentMethodException())
            else -> {
                Result.failure(CommonApiException())
            }
        }
    }

    /**
     * 脱机支付结算
     */
    suspend fun offlinePayCheckout(
        accountNo: String = "",
        deviceId: String? = null,//智能设备id
        currency: String = PriceFormatter.getCurrency(),
        amount: Long,//支付金额
        paymentId: String,//支付方式ID
        commissionFeeAmount: Long? = null,//手续费金额
        commissionFeeName: String? = null,//手续费名称
        paymentChannel: String = "",//支付渠道
        paymentMethod: String = "",//支付方式
        innerCheckoutData: Map<String, Any>? = null,
        edcType: String? = null, //刷卡机类型
        shopId: String
    ): Result<CheckoutOfflinePayResultModel> {
        val res = withContext(Dispatchers.IO) {
            // The request body is built as a fresh map on each call. Optional fields are left out
            // entirely rather than sent as null.
            offlinePayResult(
                hashMapOf<String, Any>().apply {
                    // The same amount is sent as both summary_amount and payment_amount.
                    put("summary_amount", amount)
                    put("payment_amount", amount)
                    put("payment_id", paymentId)
                    put("pre_checkout_id", "")
                    put("shop_id", shopId)
                    // disallow_repeat_charge is sent as true on every call, whatever the
                    // arguments.
                    put("disallow_repeat_charge", true)
                    // deviceId and accountNo are skipped when they are null or empty.
                    if (!deviceId.isNullOrEmpty()) put("device_id", deviceId)
                    put("currency", currency)
                    if (!accountNo.isNullOrEmpty()) put("account_no", accountNo)
                    if (commissionFeeName != null) put("commission_fee_name", commissionFeeName)
                    // With commissionFeeAmount 150, the map gets commission_fee_type 0,
                    // commission_fee_value 150.0 and commission_fee_amount 150. With null, none of
                    // the three keys are sent, even if commissionFeeName was added above.
                    if (commissionFeeAmount != null) {
                        put("commission_fee_type", 0)
                        put("commission_fee_value", commissionFeeAmount.toDouble())
                        put("commission_fee_amount", commissionFeeAmount)
                    }
                    // payment_method, payment_channel and return_error_dishes_list are added only
                    // when paymentChannel and paymentMethod are both non-blank. If either one is
                    // blank, all three are omitted together.
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("payment_method", paymentMethod)
                    }
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("payment_channel", paymentChannel)
                    }
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("return_error_dishes_list", true)
                    }
                    // innerCheckoutData is nested as a whole map under payment_data, and only when
                    // it has at least one entry.
                    if (!innerCheckoutData.isNullOrEmpty()) {
                        put("payment_data", innerCheckoutData)
                    }
                    if (!edcType.isNullOrEmpty()) {
                        put("edc_type", edcType)
                    }
                }
            )
        }

        // Failure messages here join msg and reason, whereas billCheckout uses a bare
        // CommonApiException for unknown codes.
        return when (res.code) {
            0 -> {
                if (res.data != null) {
                    Result.success(res.data!!)
                } else {
                    // A code 0 reply without data is treated as a failure and still reports the
                    // server's msg and reason.
                    Result.failure(CommonApiException("${res.msg} ${res.reason}"))
                }
            }

            21011, 21012 -> {
                Result.failure(PaymentFailedException(res.reason))
            }
            21010 ->
                Result.failure(NotSupportPaymentMethodException())

            12009 -> {
                Result.failure(OrderStatusAbnormalException())
            }

            // This mirrors billCheckout's 12018 branch: the dishes come from the failed reply's
            // data and may be null.
            12018 -> {
                Result.failure(
                    CheckoutSplitResponseDishesErrorException(res.data?.error_dishes_items)
                )
            }

            else -> Result.failure(CommonApiException("${res.msg} ${res.reason}"))
        }
    }


    /**
     * 订单操作
     */
    suspend fun operateOrder(shopId: String, orderId: String, action: Int): Result<OrderOperationModel> {
        // The action value is passed through to the request unchanged, alongside the order and
        // shop ids.
        val params = mapOf(
            "action" to action,
            "order_id" to orderId,
            "shop_id" to shopId
        )
        val res = withContext(Dispatchers.IO) {
            operateOrderResult(params)
        }
        return if (res.code == 0 && res.data != null) {
            Result.success(
                res.data!!
            )
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * GHL轮询
     */
    // 非循环轮询/只查询一次
    suspend fun pollingBraneToResult(preCheckoutId: String, shopId: String): Result<PollingBraneToResultModel> {

        val res = withContext(Dispatchers.IO) {
            // This is an alias-imported package-level function, so the call does not recurse into
            // this method. It queries once and does not loop.
            pollingBraneToResultModel(preCheckoutId, shopId)
        }

        return if (res.code == 0 && res.data != null) {
            Result.success(res.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }



    //获取Stripe的token
    private suspend fun braneToConnectionTokenResult(shopId: String) : BaseModel<StripeConnectionTokenModel> {
        // The try expression yields the API response. The catch returns early with a converted
        // model, so only a real server reply reaches the code check below.
        val result = try {
            ghlPayApi.getStripeConnectionToken(shopId)
        } catch (e: Throwable) {
            e.printStackTrace()
            // A 401 status marks the shared ValidationState invalid before the error is converted.
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            // ApiException.wrap and toResponse turn the throwable into a BaseModel with a code and
            // msg. Callers then handle transport failures through the same code mapping as server
            // replies.
            val apiException = ApiException.wrap(e);
            val response = apiException.toResponse<StripeConnectionTokenModel>();
            // Phase 1 marks a thrown error. The log records the exception class, the HTTP status
            // if there is one, the converted code and msg, the ApiException type, the cause class,
            // and the value from TidInterceptor.fetchTid as xid.
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            // The value logged as xid is cleared after every failure log, in both phases.
            TidInterceptor.clearTid()
            return response;
        }
        // 接口返回非0的业务错误码时同样记录日志
        if (result.code != 0) {
            // Phase 2 marks a reply that did arrive but carries a nonzero code. The whole data
            // payload is logged along with msg and reason.
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
        }
        return result
    }

    /**
     * This follows the same error handling as braneToConnectionTokenResult, here wrapping
     * ghlPayApi.offlinePay with the map built by offlinePayCheckout.
     */
    private suspend fun offlinePayResult(params: Map<String, Any>): BaseModel<CheckoutOfflinePayResultModel>  {
        val result = try {
            ghlPayApi.offlinePay(params)
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.wrap(e);
            val response = apiException.toResponse<CheckoutOfflinePayResultModel>();
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
            return response;
        }
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
        }
        return result
    }

    /**
     * 查询操作状态
     */
    private suspend fun operateOrderResult(params: Map<String, Any>): BaseModel<OrderOperationModel>  {
        // This uses the same catch, convert and log pattern, here against
        // checkoutApi.getOperateStatus with the action, order and shop map.
        val result = try {
            checkoutApi.getOperateStatus(params);
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.wrap(e);
            val response = apiException.toResponse<OrderOperationModel>();
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
            return response;
        }
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
        }
        return result
    }


    //ORDER_CHECKOUT_LOCK
    private suspend fun orderWelmeTorResult(shopId: String, orderId: String, ecrId : String, payingInfo: String) : BaseModel<Any> {
        // This sends the shop, order, ecr and paying_info fields to checkoutApi.lockEcr. Errors
        // are handled and logged as in the other helpers.
        val result = try {
            val params = mutableMapOf(
                "shop_id" to shopId,
                "order_id" to orderId,
                "ecr_id" to ecrId,
                "paying_info" to payingInfo,
            )

            checkoutApi.lockEcr(params)
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.wrap(e);
            val response = apiException.toResponse<Any>();
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
            return response;
        }
        // A nonzero code is logged here but is still returned as-is, and orderWelmeTor turns it
        // into a failure message.
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", data = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), force = true)
            TidInterceptor.clearTid()
        }
        // The raw BaseModel is returned for every code, leaving all success and failure decisions
        // to the public wrapper.
        return result
    }
}
