package com.fensaren.data.checkout.repository

import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.checkout.model.CheckoutOfflinePayResultModel
import com.fensaren.data.checkout.model.StripeConnectionTokenModel
import com.fensaren.data.order.model.detail_v4.OrderOperationModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import network.api2.ValidationState
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor

/**
 * Each call returns a BaseModel instead of throwing. Transport failures become the response from
 * ApiException.toResponse(). Server business errors (code != 0) are passed back unchanged, so
 * callers must check code themselves.
 */
class CheckoutRepository {


    //获取Stripe的token
    suspend fun getBraneToConnectionToken(shopId: String) : BaseModel<StripeConnectionTokenModel> {
        val result = try {
            ghlPayApi.getStripeConnectionToken(shopId)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Only an HTTP 401 marks the session invalid through ValidationState. Other HTTP codes
            // and network errors are just logged.
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.fromThrowable(e);
            val response = apiException.toResponse();
            // Phase 1 means the request failed before a body was parsed. The tid is read before
            // clearTid() so this entry still carries the request's id.
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            // The tid is cleared only on the error paths. After a successful call with code 0 it
            // is left in place.
            TidInterceptor.clearTid()
            return response;
        }
        // 接口返回非0的业务错误码时同样记录日志
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
        }
        return result
    }

    suspend fun offlinePayCheckout(amount: Long, paymentId: String, paymentChannel: String, currency: String, shopId: String, accountNo: String,  deviceId: String?, paymentMethod: String, commissionFeeAmount: Long?, commissionFeeName: String?, edcType: String?, innerCheckoutData: Map<String, Any>?): BaseModel<CheckoutOfflinePayResultModel>  {
        val result = try {
            // is_last_checkout is always sent as true from this method.
            val map = mutableMapOf<String, Any>(
                "amount" to amount,
                "payment_id" to paymentId,
                "payment_channel" to paymentChannel,
                "currency" to currency,
                "shop_id" to shopId,
                "is_last_checkout" to true,
            )
            // account_no takes priority. device_id is sent only when accountNo is blank, so the
            // request never carries both.
            if (!accountNo.isBlank()) {
                map["account_no"] = accountNo
            } else if(!deviceId.isNullOrBlank()) {
                map["device_id"] = deviceId!!
            }
            // An empty paymentMethod leaves the key out rather than sending "".
            if (paymentMethod.isNotEmpty()) {
                map["payment_method"] = paymentMethod
            }
            // A zero commission amount is still sent. Only null leaves it out.
            commissionFeeAmount?.let {
                map["commission_fee_amount"] = it
            }
            commissionFeeName?.let {
                map["commission_fee_name"] = it
            }
            if (!edcType.isNullOrBlank()) {
                map["edc_type"] = edcType!!
            }
            innerCheckoutData?.let {
                // inner_checkout_data goes as a JSON string, not a nested object, so the map value
                // is serialized twice overall.
                map["inner_checkout_data"] = GsonUtils.toJson(it)
            }
            ghlPayApi.offlinePay(map)
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.fromThrowable(e);
            val response = apiException.toResponse();
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
            return response;
        }
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
        }
        return result
    }

    /**
     * 查询操作状态
     */
    suspend fun operateOrder(params: Map<String, Any>): BaseModel<OrderOperationModel>  {
        val result = try {
            // Despite the name operateOrder, this only calls getOperateStatus with the caller's
            // params as given.
            checkoutApi.getOperateStatus(params);
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is HttpException && e.code() == 401) {
                ValidationState.setInvalid()
            }
            val apiException = ApiException.fromThrowable(e);
            val response = apiException.toResponse();
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
            return response;
        }
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
        }
        return result
    }


    //ORDER_CHECKOUT_LOCK
    suspend fun orderWelmeTor(shopId: String, orderId: String, ecrId : String, payingInfo: String) : BaseModel<Any> {
        val result = try {
            // All four fields are always sent, including empty strings.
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
            val apiException = ApiException.fromThrowable(e);
            val response = apiException.toResponse();
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 1,
                "exception" to e::class.java.simpleName,
                "e.code" to (if (e is HttpException) e.code() else ""),
                "code" to response.code,
                "msg" to response.msg,
                "type" to apiException.type.name,
                "cause" to (e.cause?.let{it.javaClass.simpleName} ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
            return response;
        }
        if (result.code != 0) {
            MBLogUtils.log("apiErrorHandler", extra = mapOf(
                "phase" to 2,
                "code" to result.code,
                "msg" to result.msg,
                "reason" to result.reason,
                "data" to result.data,
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack(),
            ), flush = true)
            TidInterceptor.clearTid()
        }
        return result
    }

}
