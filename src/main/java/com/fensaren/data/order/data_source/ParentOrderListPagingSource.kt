/*
 * Loads parent order pages for the Paging library, keyed by a 1-based page number. The caller must
 * set apiService, requestParams and pageSize before loading. Each load writes page_num and
 * page_size into the shared map and calls the API on the IO dispatcher. Failures are logged as
 * phase 1 for thrown errors and phase 2 for non-zero codes, the same way as in the anchor-based
 * source.
 */
package com.fensaren.data.order.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import order.api.OrderApi
import com.fensaren.data.order.model.OrderItemModel
import com.fensaren.data.order.model.OrderModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

class ParentOrderListPagingSource : PagingSource<Int, OrderItemModel>() {
    companion object {}

    lateinit var apiService: OrderApi

    lateinit var requestParams: MutableMap<String, Any>

    /**
     * This must be non-zero before a page with items arrives, because the next key divides by it.
     */
    var pageSize = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItemModel> {
        // A null key means the first load, which starts at page 1.
        val this_page_num = params.key ?: 1
        requestParams["page_num"] = this_page_num
        // page_size follows loadSize. For the initial load, that is Paging's initialLoadSize,
        // which is larger than the configured page size by default.
        requestParams["page_size"] = params.loadSize

        return withContext(Dispatchers.IO) {
            val response = try {
                apiService.queryParentOrder(requestParams)
            } catch (exception: Throwable) {
                exception.printStackTrace()
                val isHttpException = exception is HttpException
                if (isHttpException) {
                    // An HTTP 401 also marks the global validation state invalid.
                    if (exception.code() == 401) {
                        ValidationState.setInvalid()
                    }
                }
                val apiException = ApiException.wrap(exception)
                val errorModel = apiException.toResponse<OrderModel>()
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
                TidInterceptor.clearTid()
                // The error model goes through the same code check below as a server response.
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
        }.let { it as BaseModel<OrderModel> }
            .run {
                if (this.code == 0) {
                    // The next key skips the pages the current load already covered. For example,
                    // with pageSize 20 and an initial loadSize of 60 at page 1, nextKey is
                    // 60/20+1=4, so page 4 at size 20 starts at item 61. An empty item list ends
                    // paging.
                    LoadResult.Page(
                        data = this.data?.items ?: emptyList(),
                        prevKey = if (this_page_num == 1) null else this_page_num - 1,
                        nextKey = if (this.data?.items.isNullOrEmpty()) null else (params.loadSize / pageSize + this_page_num)
                    )
                } else {
                    // Any non-zero code becomes an Error that carries no server message.
                    LoadResult.Error(Exception())
                }
            }

    }

    override fun getRefreshKey(state: PagingState<Int, OrderItemModel>): Int? {
        // Returning null makes a refresh start again from page 1.
        return null
    }
}
