/*
 * Loads inventory rows for the Paging library one page at a time. Each load writes the page number
 * and size into the shared request map, calls the inventory API on the IO dispatcher, and turns
 * the result into a page or an error. Thrown errors and non-zero result codes are logged, and the
 * trace id is cleared after each log. api, params, pageSize and onLoaded must all be set before
 * the first load.
 */
package com.fensaren.data.inventory.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fensaren.data.inventory.model.InventoryListModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import inventory.api.InventoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

class StockListPagingSource() :
    PagingSource<Int, InventoryListModel>() {

    lateinit var api: InventoryApi
    /**
     * Request map shared with the caller: every load overwrites page_num and page_size, and any
     * other keys go out unchanged with each page.
     */
    lateinit var params: MutableMap<String, Any?>
    var pageSize: Int = 0
    /**
     * Running count of items received by this instance. It is never reset here, and it decides
     * when paging stops.
     */
    var loadedCount: Int = 0
    lateinit var onLoaded: (BaseListModel<InventoryListModel>) -> Unit

    /**
     * Returning null makes a refresh start again from page 1, because load treats a null key as
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, InventoryListModel>): Int? {
        return null
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, InventoryListModel> {
        //1、定义分页key(页码从第1页开始)
        val pageIndex = loadParams.key ?: 1
        params["page_num"] = pageIndex
        params["page_size"] = loadParams.loadSize

        //2、获取网络数据（组装数据）
        val response: BaseModel<BaseListModel<InventoryListModel>> = withContext(Dispatchers.IO) {
            val result: BaseModel<BaseListModel<InventoryListModel>> = try {
                api.queryInventoryList(params)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when {
                    // Only a 401 HTTP error marks the session invalid. Other throwables go
                    // straight to wrapping.
                    throwable is HttpException && throwable.code() == 401 -> {
                        ValidationState.setInvalid()
                    }
                }
                val exception = ApiException.wrap(throwable)
                val err = exception.toResponse<BaseListModel<InventoryListModel>>()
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
                TidInterceptor.clearTid()
                // Returning early skips the code-check log below, so a thrown error is logged only
                // once.
                return@withContext err
            }
            if (result.code != 0) {
                MBLogUtils.log("apiErrorHandler", null, null, null, mapOf(
                    "phase" to 2,
                    "code" to result.code,
                    "msg" to result.msg,
                    "reason" to result.reason,
                    "data" to result.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to (MBLogUtils.getCallStack()),
                ), null, true)
                TidInterceptor.clearTid()
            }
            result
        }
        if (response.code == 0) {
            // onLoaded gets the whole list model, including total, before the pager gets the page.
            // It is not called when data is null.
            response.data?.let(onLoaded)
            loadedCount += response.data?.items?.size ?: 0
            // The next key skips pages already covered. With pageSize 20, a first load of 60 from
            // page 1 gives 1 + 60/20 = 4, which asks for items 61 to 80. A missing total counts as
            // 0 and ends paging at once. pageSize must be non-zero whenever a next key is
            // computed.
            return LoadResult.Page(
                data = response.data?.items ?: listOf(),
                prevKey = if (pageIndex == 1) null else pageIndex - 1,
                nextKey = if (loadedCount >= (response.data?.total ?: 0))
                    null
                else
                    ((loadParams.loadSize / pageSize) + pageIndex),
            )
        } else return LoadResult.Error(Exception())
    }
}
