/*
 * Loads pages of attendance rows for the Paging library by adding the page number and load size to
 * the shared query map and calling the report API on the IO dispatcher. Thrown errors are wrapped
 * by ApiException into an error response, logged, and a 401 marks validation invalid. Server
 * replies with a nonzero code are also logged. Any nonzero code ends as LoadResult.Error, and code
 * 0 becomes a Page.
 */
package com.fensaren.data.report.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.report.api.ReportApi
import com.fensaren.data.report.model.AttendanceListItemModel
import com.fensaren.data.report.model.AttendanceListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

class AttendanceReportListPagingSource : PagingSource<Int, AttendanceListItemModel>() {

    /**
     * The caller must set api, pageSize and queryParams before the first load. The lateinit fields
     * throw if they are unset, and pageSize must not be zero.
     */
    lateinit var api: ReportApi
    var pageSize: Int = 0
    /**
     * Each load writes page_num and page_size into this map, so the caller's map is changed.
     */
    lateinit var queryParams: MutableMap<String, Any?>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AttendanceListItemModel> {
        // A null key means the first load, and pages are numbered from 1.
        val page = params.key ?: 1
        queryParams["page_num"] = page
        queryParams["page_size"] = params.loadSize
        val response: BaseModel<AttendanceListModel> = withContext(Dispatchers.IO) {
            val result = try {
                api.fetchAttendanceList(queryParams)
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val apiException = ApiException.wrap(e)
                val error = apiException.toResponse<AttendanceListModel>()
                MBLogUtils.log(
                    tag = "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e::class.java.simpleName,
                        "e.code" to ((e as? HttpException)?.code() ?: ""),
                        "code" to error.code,
                        "msg" to error.msg,
                        "type" to apiException.type.name,
                        "cause" to (e.cause?.let { it::class.java.simpleName } ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true,
                )
                TidInterceptor.clearTid()
                // The wrapped error replaces the result, so the code check below turns it into
                // LoadResult.Error.
                return@withContext error
            }
            // The server answered but reported a failure code
            if (result.code != 0) {
                MBLogUtils.log(
                    tag = "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true,
                )
                TidInterceptor.clearTid()
            }
            result
        }
        return if (response.code == 0) {
            // nextKey skips every page covered by the load. For example, with pageSize 20 and
            // loadSize 60 from page 1, the next key is 1 + 60/20 = 4.
            LoadResult.Page(
                data    = response.data?.items ?: listOf(),
                prevKey = if (page == 1) null else page - 1,
                // A missing or empty page ends the list
                nextKey = if (response.data?.items.isNullOrEmpty()) null else page + (params.loadSize / pageSize)
            )
        } else {
            // The error carries no message or cause, and the details only reach the log.
            LoadResult.Error(Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AttendanceListItemModel>): Int? {
        // Returning null makes a refresh start again from page 1.
        return null
    }

    companion object
}
