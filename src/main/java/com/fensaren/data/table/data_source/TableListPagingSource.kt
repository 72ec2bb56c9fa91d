/*
 * Loads in-store tables from the API one server page per Paging request and leaves out the table
 * whose id matches tableId. The page number comes from the Paging key, and the next key moves
 * forward by the number of pageSize pages that the load covered. Failures are logged and returned
 * as LoadResult.Error.
 */
package com.fensaren.data.table.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.table.api.TableApiService
import com.fensaren.data.table.model.TableListItemModel
import com.fensaren.data.table.model.TableListModel
import com.fensaren.project_common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState
import retrofit2.HttpException

/**
 * pageSize must be the page size the Paging config uses; it is only used to turn loadSize into a
 * number of pages.
 */
class TableListPagingSource(
    private val apiService: TableApiService,
    private val queryParams: MutableMap<String,Any?>,
    private val pageSize: Int,
    private val tableId: String
): PagingSource<Int,TableListItemModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TableListItemModel> {
        // A null key, which happens on the first load and on refresh because getRefreshKey returns
        // null, starts from page 1.
        val pageNum = params.key ?: 1
        queryParams["page_num"] = pageNum
        // The server gets loadSize as its page size. This can be larger than pageSize on the first
        // load, and the next key makes up for that.
        queryParams["page_size"] = params.loadSize
        val response = withContext(Dispatchers.IO) {
            val result = try {
                apiService.listInStoreTables(queryParams)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A 401 marks the session as invalid before the exception becomes an error
                // response.
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val apiException = ApiException.wrap(e)
                val errorResponse = apiException.toResponse<TableListModel>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to errorResponse.code,
                        "msg" to errorResponse.msg,
                        "type" to apiException.type.name,
                        "cause" to e.cause?.javaClass?.simpleName.toString(),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
                return@withContext errorResponse
            }
            // A response that arrives but has a non-zero code is logged here; it is not thrown.
            if (result.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to result.code,
                        "msg" to result.msg,
                        "reason" to result.reason,
                        "data" to result.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            result
        }
        return if (response.code == 0) {
            // Missing data or a missing item list gives an empty page instead of an error.
            val list = response.data?.items?.filter { it.table_id != tableId } ?: emptyList()
            // The check uses the unfiltered items, so a page holding only the current table still
            // has a next key.
            val nextKey = if (response.data?.items.isNullOrEmpty()) {
                null
            } else {
                // Skip ahead by the number of pages this load covered
                pageNum + (params.loadSize / pageSize)
            }

            // Page 1 is the first page, so it has no previous key.
            val prevKey = if (pageNum == 1) null else pageNum - 1

            LoadResult.Page(data = list, prevKey = prevKey, nextKey = nextKey)
        } else {
            // Any non-zero code becomes an Error with no message. The server's code and msg appear
            // only in the log.
            LoadResult.Error( Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TableListItemModel>): Int? {
        return null
    }
    private companion object
}
