/*
 * Looks up recommended dictionary entries for one dict code under the OrderPin business code, and
 * returns a BaseModel on both success and failure. It uses the same two-phase error logging as the
 * other checkout calls. Thrown errors become a wrapped error response that is returned early,
 * while a nonzero server code is logged and then passed through.
 */
package com.fensaren.data.checkout.repository

import com.fensaren.data.checkout.model.DictQueryModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

suspend fun CheckoutRepository.getRecommendedList(operationValues: String): BaseModel<DictQueryModel> {
    val res = try {
      // Both filters use an eq operation on a string value, so the query asks for entries whose
      // business_code is OrderPin and whose dict_code equals operationValues. Skip 0 with limit 20
      // requests the first page of 20 rows.
      val body = mapOf(
          "where" to mapOf(
              "business_code" to mapOf(
                  "operation" to listOf(
                      mapOf("value_type" to "string", "opt" to "eq", "values" to listOf("OrderPin"))
                  )
              ),
              "dict_code" to mapOf(
                  "operation" to listOf(
                      mapOf("value_type" to "string", "opt" to "eq", "values" to listOf(operationValues))
                  )
              )
          ),
          "skip" to 0,
          "limit" to 20
      )
        checkoutApi.queryDict(body)
    } catch (t: Throwable) {
        t.printStackTrace()
        // isHttp separates server status errors from transport failures such as timeouts; for the
        // latter there is no status, so the e.code log field is an empty string.
        val isHttp = t is HttpException
        val code401 = isHttp && (t as HttpException).code() == 401
        if (code401) ValidationState.setInvalid()

        val ex = ApiException.wrap(t)
        val err = ex.toResponse<DictQueryModel>()
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 1,
            "exception" to t.javaClass.simpleName,
            "e.code" to if (isHttp) (t as HttpException).code() else "",
            "code" to err.code,
            "msg" to err.msg,
            "type" to ex.type.name,
            "cause" to (t.cause?.javaClass?.simpleName ?: "null"),
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        TidInterceptor.clearTid()
        return err
    }
    // The request went through but the server reported an error code
    if (res.code != 0) {
        MBLogUtils.log("apiErrorHandler", data = mapOf(
            "phase" to 2,
            "code" to res.code,
            "msg" to res.msg,
            "reason" to res.reason,
            "data" to res.data,
            "xid" to TidInterceptor.fetchTid(),
            "stackTrace" to MBLogUtils.getCallStack()
        ), force = true)
        // The tid is cleared only after it has been logged; when the code is 0 this branch is
        // skipped and the tid stays set.
        TidInterceptor.clearTid()
    }
    return res
}
