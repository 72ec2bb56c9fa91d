/*
 * Feeds Paging 3 with CashRecordList pages by calling queryOperationRecords on Dispatchers.IO,
 * writing page_num and page_size into the shared requestParams before each request. All lateinit
 * fields and a non-zero loadFactor must be set before the first load. Exceptions from the call are
 * logged and turned into a BaseModel, so load checks caught failures and server replies with the
 * same code test. Each successful page hands its whole model to onDataLoaded. loadedCount grows
 * across loads and is compared with the server total to decide whether a next key exists.
 */
package com.fensaren.data.cash_box.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cashbox.api.CashOperationApi
import com.fensaren.data.cash_box.model.CashOperationModel
import com.fensaren.data.cash_box.model.CashRecordList
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

class CashBoxListPagingSource : PagingSource<Int, CashRecordList>() {
    lateinit var apiService: CashOperationApi
    /**
     * Mutated on every load, so after a load it still holds that load's page_num and page_size.
     */
    lateinit var requestParams: MutableMap<String, Any>
    /**
     * Divisor in the next-key step, so a value of zero throws ArithmeticException once a next key
     * is computed.
     */
    var loadFactor: Int = 0
    lateinit var onDataLoaded: ((CashOperationModel) -> Unit)
    /**
     * Accumulates item counts over every successful load of this instance, not just the current
     * page.
     */
    var loadedCount: Int = 0

    /**
     * Returning null makes a refresh call load with a null key, which restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CashRecordList>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashRecordList> {
        // A null key (first load or refresh) means page 1.
        val pageIndex = params.key ?: 1
        val getPageList: suspend () -> BaseModel<CashOperationModel> = suspend {
            requestParams["page_num"] = pageIndex
            requestParams["page_size"] = params.loadSize

            // The call runs off the caller's thread, and no exception escapes this block.
            withContext(Dispatchers.IO) {
                try {
                    apiService.queryOperationRecords(requestParams)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // HTTP 401 also marks the validation state invalid before the error is
                    // wrapped.
                    if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
                    val apiException = ApiException.wrap(e)
                    // The error becomes a BaseModel, so load sees it through the same code check
                    // as a server reply.
                    val errorResponse = apiException.toResponse<CashOperationModel>()
                    val causeStrSafe = e.cause?.javaClass?.simpleName
                    MBLogUtils.log("apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to errorResponse.code, "msg" to errorResponse.msg,
                        "type" to apiException.type.name,
                        "cause" to (causeStrSafe?:"null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()),
                        force = true)
                    TidInterceptor.clearTid()
                    // error responses skip the non-zero code logging below
                    return@withContext errorResponse
                }.also {
                    // Server replies with a non-zero code are logged with reason and data before
                    // load turns them into an error.
                    if (it.code != 0) {
                        MBLogUtils.log("apiErrorHandler", data = mapOf(
                            "phase" to 2,
                            "code" to it.code,
                            "msg" to it.msg,
                            "reason" to it.reason,
                            "data" to it.data,
                            "xid" to TidInterceptor.fetchTid(),
                            "stackTrace" to MBLogUtils.getCallStack()),
                            force = true)
                        TidInterceptor.clearTid()
                    }
                }
            }
        }

        val response = getPageList.invoke()
        // Only code 0 is success; any other code yields LoadResult.Error.
        return if (response.code == 0) {
            response.data?.let { onDataLoaded.invoke(it) }
            val responseListData = response.data?.items
            // A null items list counts as zero and gives an empty page.
            loadedCount += (responseListData?.size?:0)
            // Keys count in units of loadFactor items. Example: with loadFactor 20, a first load
            // of 60 items from page 1 gives next key 1 + 60/20 = 4, and page 4 of size 20 then
            // holds items 61 to 80.
            LoadResult.Page(
                data = responseListData ?: emptyList(),
                prevKey = if (pageIndex == 1) null else pageIndex - 1,
                nextKey = if (loadedCount < (response.data?.total ?: 0)) {
                    (pageIndex + params.loadSize / loadFactor)
                } else {
                    // Reached once loadedCount reaches total; a missing total counts as 0.
                    null
                }
            )
        } else {
            // The error holds a plain Exception without the server msg.
            LoadResult.Error(Exception())
        }
    }

}
