/*
 * Pages online-pay records for the Paging library, one page per load keyed by page number. Each
 * load writes the page number and size into the shared query map and fetches on the IO dispatcher.
 * Thrown errors are folded into a response inline, so failures and replies with a non-zero code
 * both reach the code check as plain responses. That check turns them into a Page or an Error.
 */
package com.fensaren.data.online_pay.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fensaren.data.online_pay.model.OnlinePayRecordListModel
import com.fensaren.data.online_pay.model.OnlinePayRecordModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import api.OnlinePayApi
import retrofit2.HttpException

class PayRecordListPagingSource : PagingSource<Int, OnlinePayRecordModel>() {
    /**
     * Both lateinit fields must be assigned before the first load, or reading them throws.
     */
    lateinit var api: OnlinePayApi
    lateinit var queryParams: MutableMap<String, Any>
    /**
     * The value is sent as page_size on every request; left at 0, that 0 is what gets sent.
     */
    var pageSize = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OnlinePayRecordModel> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: 1
        // The map is mutated in place, so after a load it still holds the last page_num and
        // page_size written.
        queryParams["page_num"] = nextPageNumber
        queryParams["page_size"] = pageSize
        val response = withContext(Dispatchers.IO) {
            val model = try {
                api.getRecordList(queryParams)
            }catch (e:Throwable){
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) ValidationState.setInvalid()
                val apiException = ApiException.wrap(e)
                val data = apiException.toResponse<OnlinePayRecordListModel>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1, "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to data.code, "msg" to data.msg, "type" to apiException.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
                // This return leaves only the withContext block, so the converted error becomes
                // `response` and is judged by its code below.
                return@withContext data
            }
            if (model.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2, "code" to model.code, "msg" to model.msg,
                        "reason" to model.reason, "data" to model.data,
                        "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            model
        }

        // Example: key 3 with non-empty items gives prevKey 2 and nextKey 4, while empty or null
        // items give nextKey null and paging stops.
        if (response.code == 0) {
            val entry = response.data
            val list = entry?.items ?: emptyList()

            // At the end of paging, nextKey = null.
            val nextKey = if (entry?.items.isNullOrEmpty()) null else {
                // Each load fetches exactly one page, so the key moves on by one page.
                nextPageNumber + 1
            }

            return PagingSource.LoadResult.Page(
                data = list,
                prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                nextKey = nextKey
            )
        } else {
            // On error, return a generic error.
            return PagingSource.LoadResult.Error(Exception())
        }
    }

    /**
     * Returning null makes a refresh load with a null key, which `load` maps to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OnlinePayRecordModel>): Int? {
        return null
    }

    companion object
}
