/*
 * Loads record pages from the API, using page numbers starting at 1 as keys. Each load writes the
 * page number and load size into the caller's query map and runs the request on the IO dispatcher.
 * A thrown exception is turned into an error response and logged, so both failure paths end in one
 * code check. Code 0 becomes a page; any other code becomes an error.
 */
package com.fensaren.data.call_waiter.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.fenvetix.api.FenveTixApi
import network.api2.ValidationState
import com.fensaren.data.call_waiter.model.FenveTixListItemModel
import com.fensaren.data.call_waiter.model.FenveTixListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

class CallListPagingSource(
    private val api: FenveTixApi,
    private val queryParams: MutableMap<String, Any>,
    private val pageSize: Int,
) : PagingSource<Int, FenveTixListItemModel>() {
    /**
     * Running total of items from every successful load of this instance. It is compared with the
     * server's total to decide whether a next page exists.
     */
    private var loadedCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FenveTixListItemModel> {
        val page = params.key ?: 1
        // This writes into the caller's map, so these keys stay in that map after the load.
        queryParams["page_num"] = page
        queryParams["page_size"] = params.loadSize
        val model: BaseModel<FenveTixListModel> = withContext(Dispatchers.IO) {
            val response: BaseModel<FenveTixListModel>
            try {
                response = api.listFenveTixRecords(queryParams)
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException) {
                    if (e.code() == 401) {
                        // A 401 marks validation as invalid before the error is wrapped.
                        ValidationState.setInvalid()
                    }
                }
                val ex = ApiException.wrap(e)
                val errorResponse: BaseModel<FenveTixListModel> = ex.toResponse()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to errorResponse.code,
                        "msg" to errorResponse.msg,
                        "type" to ex.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true,
                )
                TidInterceptor.clearTid()
                // This returns from the withContext block only, so the wrapped error reaches the
                // code check below just like a server reply.
                return@withContext errorResponse
            }
            if (response.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to response.code,
                        "msg" to response.msg,
                        "reason" to response.reason,
                        "data" to response.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true,
                )
                TidInterceptor.clearTid()
            }
            response
        }
        if (model.code == 0) {
            val data = model.data
            val items = data?.items
            loadedCount += (items?.size ?: 0)
            return LoadResult.Page(
                data = items ?: emptyList(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (loadedCount < (data?.total ?: 0)) page + params.loadSize / pageSize else null
            )
        }
        // Any nonzero code yields an error that carries no message.
        return LoadResult.Error(Exception())
    }

    /**
     * With no refresh key, a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FenveTixListItemModel>): Int? {
        return null
    }
}
