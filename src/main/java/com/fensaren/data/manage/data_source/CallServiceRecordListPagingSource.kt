/*
 * Pages through call-service records for Paging 3. Each load writes page_num and page_size into
 * the caller-built queryParams map, calls api on the IO dispatcher, and turns the BaseModel reply
 * into a Page or an Error. Thrown errors are converted into a BaseModel by ApiException after
 * logging, so network failures and business error codes reach the same code check. Both api and
 * queryParams must be assigned before the first load; the map is changed in place on every call.
 */
package com.fensaren.data.manage.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fensaren.data.manage.model.CallServiceListItemModel
import com.fensaren.data.manage.model.CallServiceListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.api2.CallServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

class CallServiceRecordListPagingSource : PagingSource<Int, CallServiceListItemModel>() {
    /**
     * Zero means no size has been recorded yet; once set, this value is reused for later pages.
     */
    private var itemsPerPage: Int = 0
    /// 由外部传入具体的接口实现
    lateinit var api: CallServiceApi
    /// 查询条件 由外部进行构建
    lateinit var queryParams: MutableMap<String, Any>

    companion object {}

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallServiceListItemModel> {
        // A null key marks an initial load or a refresh, and both always start at page 1 because
        // getRefreshKey returns null.
        val page = params.key ?: 1

        queryParams["page_num"] = page
        // Every load asks for the first load's size, so page numbers stay in step when the first
        // load is larger than later appends.
        if (params.key == null || itemsPerPage == 0) {
            itemsPerPage = params.loadSize
        }
        queryParams["page_size"] = itemsPerPage

        val model: BaseModel<CallServiceListModel> = withContext(Dispatchers.IO) {
            val response = try {
                api.queryFenveTixRecordList(queryParams)
            } catch (e: Throwable) {
                e.printStackTrace()

                if (e is HttpException) {
                    // Only a 401 marks ValidationState invalid; any other HTTP code is just
                    // wrapped and logged.
                    if(e.code() == 401) {
                        ValidationState.setInvalid()
                    }
                }

                val apiExeption = ApiException.wrap(e)
                val baseModel: BaseModel<CallServiceListModel> = apiExeption.toResponse()

                MBLogUtils.log("apiErrorHandler", force = true, data = mapOf("phase" to 1, "exception" to e.javaClass.simpleName, "e.code" to if (e is HttpException) e.code() else "",  "code" to baseModel.code, "msg" to baseModel.msg, "type" to apiExeption.type.name, "cause" to (e.cause?.javaClass?.simpleName ?: "null"), "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()))
                // The tid is read into the log entry first and cleared only afterwards; the
                // business-error log below uses the same pair.
                TidInterceptor.clearTid()

                return@withContext baseModel
            }
            // 接口返回业务错误码时记录日志
            if(response.code != 0) {
                MBLogUtils.log("apiErrorHandler", force = true, data = mapOf("phase" to 2, "code" to response.code, "msg" to response.msg, "reason" to response.reason, "data" to response.data, "xid" to TidInterceptor.fetchTid(), "stackTrace" to MBLogUtils.getCallStack()))
                TidInterceptor.clearTid()
            }
            response
        }

        if(model.code == 0) {
            // Null data on a success code becomes an empty list, so the page is still delivered
            // rather than failing.
            val call_waiter_list = model.data?.items ?: listOf()
            return LoadResult.Page(
                data = call_waiter_list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (model.data?.items.isNullOrEmpty()) null else page + 1
            )
        } else {
            // Every non-zero code, whether sent by the server or produced from a wrapped
            // exception, ends here as a bare Exception that carries no code or message.
            return LoadResult.Error(Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CallServiceListItemModel>): Int? {
        // Returning null makes a refresh reload from page 1 instead of near the current scroll
        // position.
        return null
    }
}
