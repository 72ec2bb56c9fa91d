/*
 * Builds an error result for the shop info list in the same way the stock paging source handles a
 * failed request. The caught throwable is printed, and a 401 HTTP error marks the session invalid.
 * ApiException then turns the throwable into a typed response, which is logged with its code,
 * message, type, cause and trace id before it is returned.
 */
package com.fensaren.data.inventory.repository

import com.fensaren.data.inventory.model.ShopInfoListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

suspend fun getShopInfoListApiErrorHandler(repository: Any?, params: Map<String, Any?>): BaseModel<BaseListModel<ShopInfoListModel>> {
  // No request is made here, so this always ends in the error branch
  val response: BaseModel<BaseListModel<ShopInfoListModel>> = try {
    throw NullPointerException()
  } catch (throwable: Throwable) {
    throwable.printStackTrace()
    when {
      // Only an HttpException with code 401 changes the validation state, so the exception thrown
      // above never reaches it.
      throwable is HttpException && throwable.code() == 401 -> {
        ValidationState.setInvalid()
      }

    }
    val exception = ApiException.wrap(throwable)
    // toResponse yields a model of the same type a successful call would return, so callers read
    // code and msg either way.
    val err = exception.toResponse<BaseListModel<ShopInfoListModel>>()
    MBLogUtils.log("apiErrorHandler", null, null, null, mapOf(
        "phase" to 1,
        "exception" to throwable.javaClass.simpleName,
        "e.code" to (if (throwable is HttpException) throwable.code() else ""),
        "code" to err.code,
        "msg" to err.msg,
        "type" to exception.type.name,
        "cause" to (throwable.cause?.javaClass?.simpleName ?: "null"),
        "xid" to TidInterceptor.fetchTid(),
        "stackTrace" to (MBLogUtils.getCallStack()),
    ), null, true)
    // The trace id is cleared only after fetchTid has copied it into the log entry.
    TidInterceptor.clearTid()
    return err
  }
  if (response.code != 0) {
    MBLogUtils.log("apiErrorHandler", null, null, null, mapOf(
        "phase" to 2,
        "code" to response.code,
        "msg" to response.msg,
        "reason" to response.reason,
        "data" to response.data,
        "xid" to TidInterceptor.fetchTid(),
        "stackTrace" to (MBLogUtils.getCallStack()),
    ), null, true)
    TidInterceptor.clearTid()
  }
  return response
}
