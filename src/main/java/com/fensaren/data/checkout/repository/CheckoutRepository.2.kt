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
import app.pricing.PriceFormatter

class CheckoutRepository(
    val context: Context,
    private val checkoutApi: CheckoutApi,
    private val ghlPayApi: PaymentApi
) {

    /**
     *
     * 结算
     */
    suspend fun billCheckout(params: Map<String, Any>): Result<BillCheckoutResultModel> {
        // Every network call runs on the IO dispatcher, so these functions can be called from the
        // main thread.
        val result = withContext(Dispatchers.IO) { checkoutApi.billCheckout(params) }
        return when (result.code) {
            // Code 0 with no data still counts as a failure, so a success result always holds a
            // non-null model.
            0 -> {
                if (result.data != null) {
                    Result.success(result.data!!)
                } else {
                    Result.failure(CommonApiException())
                }
            }
            12009 -> {
                Result.failure(OrderStatusAbnormalException())
            }
            // Code 12018 carries the dishes that failed in a split checkout. The list may be null
            // when the response has no data.
            12018 -> {
                val errorDishesItems = result.data?.error_dishes_items
                Result.failure(CheckoutSplitResponseDishesErrorException(errorDishesItems))
            }
            21011,
            21012 -> {
                Result.failure(PaymentFailedException(result.reason))
            }
            // Code 1014 means another transaction is in progress. It is raised as a payment
            // failure with a local message, not the server reason.
            1014 -> {
                Result.failure(PaymentFailedException(StringUtils.getString(R.string.ongoing_transaction_tips)))
            }
            12025 -> {
                // Code 12025 reports the amount the server received. If it is missing, 0 is passed
                // on to the fee difference exception.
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
            checkoutApi.getDaldeVo(
                mapOf("order_id" to orderId, "shop_id" to shopId)
            )
        }
        return if (res.code == 0) {
            // Here success may hold null when data or items are missing, unlike the other calls,
            // which fail on null data.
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
            checkoutApi.getPayDeviceList(
                hashMapOf<String, Any?>().apply {
                    put("shop_id", shopId)
                    put("platform", platform)
                    put("method", method)
                    // A null checkConnect is still put into the map under check_connect.
                    put("check_connect", checkConnect)
                }
            )
        }
        // An empty or missing device list is reported as a failure even when the code is 0, so
        // callers never receive an empty success list.
        return if (res.code == 0 && !res.data?.device_list.isNullOrEmpty()) {
            Result.success(res.data!!.device_list!!.map {
                PayDeviceListItemModel(
                    deviceId = it.device_id,
                    isNeedCancel = res.data!!.is_need_cancel,
                    name = it.name,
                    isConnect = it.isConnect,
                    isEnable = it.isEnable,
                    description = it.description,
                    model = it.model,
                    platform = it.platform,
                    method = it.method,
                    orderPlatform = platform,
                    orderMethod = method,
                )
            })
        } else {
            Result.failure(CommonApiException())
        }
    }

    suspend fun getBraneToConnectionToken(shopId: String): Result<StripeConnectionTokenModel> {
        val res = withContext(Dispatchers.IO) { checkoutApi.getBraneToConnectionToken(shopId) }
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
            val params = mapOf(
                "shop_id" to shopId,
                "order_id" to orderId,
                "ecr_id" to ecrId,
                "paying_info" to payingInfo
            )
            checkoutApi.orderWelmeTor(params)
        }
        if (res.code == 0) {
            // On success, the Result holds the numeric code (0) rather than a payload, so callers
            // should only check for success.
            return Result.success(res.code)
        } else {
            // Both msg and reason go into the message. Either one may print as "null" if it is
            // absent.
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
            val params = mapOf("shop_id" to shopId, "order_id" to orderId)
            checkoutApi.orderCheckoutUnLock(params)
        }
        if (res.code == 0) {
            // Same contract as the lock call: success holds 0 and failure keeps the server text.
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
            checkoutApi.queryOfflinePayCheckout(
                hashMapOf<String, Any?>().apply {
                    put("order_id", preCheckoutModel.order_id)
                    put("checkout_no", preCheckoutModel.checkout_no)
                    put("payment_channel", paymentChannel)
                    put("pre_checkout_id", preCheckoutModel.pre_checkout_id)
                    // The server is asked to return the error dish list even though this query
                    // maps only codes 21010, 21011 and 21012 to specific errors.
                    put("return_error_dishes_list", true)
                    put("shop_id", shopId)
                }
            )
        }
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
            // Code 21010 means the chosen payment method is not supported for this checkout.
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
        currency: String = PriceFormatter.currency,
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
            checkoutApi.offlinePayCheckout(
                hashMapOf<String, Any?>().apply {
                    // The summary and payment amounts are the same value because this call pays
                    // the whole amount in one go.
                    put("summary_amount", amount)
                    put("payment_amount", amount)
                    put("payment_id", paymentId)
                    // Offline checkout always sends an empty pre-checkout id. The queried variant
                    // instead passes the id taken from the pre-checkout model.
                    put("pre_checkout_id", "")
                    put("shop_id", shopId)
                    // This is sent on every offline checkout so the server is asked not to charge
                    // the same order twice.
                    put("disallow_repeat_charge", true)
                    // An empty or null device id or account number is left out of the map rather
                    // than sent as an empty value.
                    if (!deviceId.isNullOrEmpty()) put("device_id", deviceId)
                    put("currency", currency)
                    if (!accountNo.isNullOrEmpty()) put("account_no", accountNo)
                    if (commissionFeeName != null) put("commission_fee_name", commissionFeeName)
                    // The fee goes out three ways: type 0, the value as a Double and the amount as
                    // a Long. For example, 150 becomes commission_fee_value 150.0 and
                    // commission_fee_amount 150.
                    if (commissionFeeAmount != null) {
                        put("commission_fee_type", 0)
                        put("commission_fee_value", commissionFeeAmount.toDouble())
                        put("commission_fee_amount", commissionFeeAmount)
                    }
                    // The method, the channel and the error dish list flag are sent only when both
                    // channel and method are non-blank. If either one is blank, none of the three
                    // keys are sent.
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("payment_method", paymentMethod)
                    }
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("payment_channel", paymentChannel)
                    }
                    if (paymentChannel.isNotBlank() && paymentMethod.isNotBlank()) {
                        put("return_error_dishes_list", true)
                    }
                    if (!innerCheckoutData.isNullOrEmpty()) {
                        put("payment_data", innerCheckoutData)
                    }
                    if (!edcType.isNullOrEmpty()) {
                        put("edc_type", edcType)
                    }
                }
            )
        }

        return when (res.code) {
            0 -> {
                if (res.data != null) {
                    Result.success(res.data!!)
                } else {
                    Result.failure(CommonApiException("${res.msg} ${res.reason}"))
                }
            }

            21011, 21012 -> {
                Result.failure(PaymentFailedException(res.reason))
            }
            21010 ->
                Result.failure(NotSupportPaymentMethodException())

            // Codes 12009 and 12018 are mapped the same way as in billCheckout, so callers can
            // share their handling.
            12009 -> {
                Result.failure(OrderStatusAbnormalException())
            }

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
        // action is passed through unchanged, and this class gives its values no meaning.
        val params = mapOf(
            "action" to action,
            "order_id" to orderId,
            "shop_id" to shopId
        )
        val res = withContext(Dispatchers.IO) {
            checkoutApi.operateOrder(params)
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
            // This goes through the payment API rather than the checkout API used by the other
            // calls.
            ghlPayApi.pollingBraneToResult(
                hashMapOf<String, Any?>().apply {
                    put("pre_checkout_id", preCheckoutId)
                    put("shop_id", shopId)
                }
            )
        }

        return if (res.code == 0 && res.data != null) {
            Result.success(res.data!!)
        } else {
            Result.failure(CommonApiException())
        }
    }
}
