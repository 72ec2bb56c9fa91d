/*
 * Loads online order history pages for the Paging library, using an anchor string from the server
 * as the page key. The caller must assign apiService and requestParams before the first load, and
 * every load writes the current anchor into that shared map before calling the API. The request
 * runs on the IO dispatcher. A thrown error is turned into an error response through ApiException
 * and logged as phase 1. A non-zero response code is logged as phase 2, and any non-zero code ends
 * as LoadResult.Error.
 */
package com.fensaren.data.order.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import order.api.OrderApi
import com.fensaren.data.order.model.OnlineOrderListItemModel
import com.fensaren.data.order.model.OnlineOrderListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

class OnlineOrderListPagingSource : PagingSource<String, OnlineOrderListItemModel>() {

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: OrderApi

    /**
     * This map is mutated by every load, so anchor_id always holds the value from the latest
     * request.
     */
    lateinit var requestParams: MutableMap<String, Any>

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OnlineOrderListItemModel> {
        // A null key marks the first load, which is sent as an empty anchor.
        val this_anchor_id = params.key ?: ""
        requestParams["anchor_id"] = this_anchor_id

        return withContext(Dispatchers.IO) {
            val response = try {
                apiService.getDeliveryOrderHistory(requestParams)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                val isHttpException = exception is HttpException
                if (isHttpException) {
                    // An HTTP 401 also flips the global validation state to invalid, besides
                    // failing this page.
                    if (exception.code() == 401) {
                        ValidationState.setInvalid()
                    }
                }
                val apiException = ApiException.wrap(exception)
                val errorModel = apiException.toResponse<OnlineOrderListModel>()
                MBLogUtils.log("apiErrorHandler", data = mapOf(
                    "phase" to 1,
                    "exception" to exception::class.java.simpleName,
                    "e.code" to if (isHttpException) exception.code() else "",
                    "code" to errorModel.code,
                    "msg" to errorModel.msg,
                    "type" to apiException.type.name,
                    "cause" to (exception.cause?.javaClass?.simpleName ?: "null"),
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ), force = true)
                // The tid is read into the log entry before it is cleared.
                TidInterceptor.clearTid()
                // The error model becomes the block's result, so it passes through the same code
                // check as a real response.
                return@withContext errorModel
            }
            if (response.code != 0) {
                MBLogUtils.log("apiErrorHandler", data = mapOf(
                    "phase" to 2,
                    "code" to response.code,
                    "msg" to response.msg,
                    "reason" to response.reason,
                    "data" to response.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ), force = true)
                TidInterceptor.clearTid()
            }
            response
        }.let { it as BaseModel<OnlineOrderListModel> }
            .run {
                // A code of 0 is the only success case, whether the model came from the server or
                // from ApiException.
                if (this.code == 0) {
                    // Check for invalid next_anchor_id
                    val next_anchor_id = this.data?.anchor_id
                    // A null or blank next anchor ends paging, so an empty anchor gives a nextKey
                    // of null.
                    val has_next = !next_anchor_id.isNullOrBlank()

                    // The first page, with its empty anchor, gets a prevKey of null.
                    LoadResult.Page(
                        data = this.data?.items ?: emptyList(),
                        prevKey = if (this_anchor_id.isNotEmpty()) this_anchor_id else null,
                        nextKey = if (has_next) this.data?.anchor_id else null,
                    )
                } else {
                    // The server message goes only to the log and is not carried in the Exception.
                    LoadResult.Error(Exception())
                }
            }
    }

    override fun getRefreshKey(state: PagingState<String, OnlineOrderListItemModel>): String? {
        // Returning null makes a refresh restart from a null key, which means the empty first
        // anchor.
        return null
    }
}
