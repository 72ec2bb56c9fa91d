/*
 * Loads in-store tables from the API and returns them as one Paging page, leaving out the table
 * whose id matches tableId. load() fetches numbered pages until the server sends an empty page or
 * an error. groupItems() then splits the collected items into sections, one per entry in
 * groupFilters, each with a header row. Both the query map and the group filter list are shared
 * with the caller and changed here.
 */
package com.fensaren.data.table.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.table.api.TableApiService
import com.fensaren.data.table.model.TableFilterGroupListItemModel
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
 * groupFilters sets the order of the sections, and comparator sorts the items within each section.
 */
class TableGroupListPagingSource(
    private val apiService: TableApiService,
    private val groupFilters: MutableList<TableFilterGroupListItemModel>,
    private val queryParams: MutableMap<String,Any?>,
    private val tableId: String,
    private val comparator: Comparator<TableListItemModel>
): PagingSource<Int,TableListItemModel>() {

    /**
     * Returns the items unchanged when there are no filters. Otherwise, for each filter with
     * matching items, it adds a header followed by the sorted items. Items whose group_id matches
     * no filter are dropped.
     */
    private fun groupItems(itemList: List<TableListItemModel>?): List<TableListItemModel>{
        val resultList = mutableListOf<TableListItemModel>()
            if (groupFilters.isEmpty()) {
                itemList?.let {
                    resultList.addAll(it)
                }
            } else {
                // Empty groups are collected here and removed after the loop, because removing
                // them from groupFilters inside forEach would change the list while it is being
                // read.
                val groupNameToRemove = mutableListOf<TableFilterGroupListItemModel>()
                groupFilters.forEach { group ->
                    val groupItems = itemList?.filter {
                        it.group_id == group.group_id
                    }?.toMutableList()
                    // Example: filters [A, B, C], where A has two items, B none and C one. The
                    // result is [header A, a1, a2, header C, c1], and B is removed from
                    // groupFilters.
                    if (groupItems.isNullOrEmpty()) {
                        groupNameToRemove.add(group)
                    } else {
                        // Header row for the group, followed by its sorted items
                        val groupNameVo = TableListItemModel()
                        groupNameVo.type = PAGE_ITEM
                        groupNameVo.group_name = group.name
                        groupNameVo.group_id = group.group_id
                        resultList.add(groupNameVo)
                        groupItems.sortWith(comparator)
                        resultList.addAll(groupItems)
                    }
                }
                // This changes the caller's list, so an empty group is left out of later loads
                // that reuse the same list.
                groupFilters.removeAll(groupNameToRemove)
            }
        return resultList
    }
    /**
     * Fetches all pages in one call, so a single load returns the whole list.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TableListItemModel> {

        val resultList = mutableListOf<TableListItemModel>()
        // A null key, which happens on the first load and on every refresh because getRefreshKey
        // returns null, starts from page 1.
        var pageNum = params.key ?: 1
        queryParams["page_num"] = pageNum
        queryParams["page_size"] = params.loadSize
        // These values are written into the shared map, so they remain there for the next call
        // that uses it.
        queryParams["is_group_sort"] = true
        var isError = false
        var isEnd = false
        // Fetch every page until an empty page or an error
        do {
            // A thrown exception is not passed on. It is logged and turned into an error response
            // by ApiException, and after a 401 the session is also marked invalid.
            val response = withContext(Dispatchers.IO) {
                val result = try {
                    apiService.listInStoreTables(queryParams)
                } catch (e: Throwable) {
                    e.printStackTrace()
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
                    // The trace id is cleared after each logged failure, so the next request is
                    // not logged under this one's id.
                    TidInterceptor.clearTid()
                    return@withContext errorResponse
                }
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
            // A page with code 0 and no items is the only way the loop ends without an error.
            if (response.code == 0) {
                val list = response.data?.items
                if (list.isNullOrEmpty()) {
                    isEnd = true
                }else {
                    // The current table is removed as each page arrives. The end check above looks
                    // at the raw page, so a page holding only that table does not stop the loop.
                    resultList.addAll(list.filter { it.table_id != tableId })
                }
                // This keeps pageNum and the map in step for the next request in the loop.
                queryParams["page_num"] = ++pageNum
            } else {
                // A single failed page ends the loop, and the items already collected are thrown
                // away.
                isError = true
                isEnd = true
            }
        }while (!isEnd)
        return if (isError) {
            return LoadResult.Error(Exception())
        } else {
            // prevKey and nextKey are null because everything is already loaded, so Paging never
            // asks for another page.
            LoadResult.Page(
                data = groupItems(resultList),
                prevKey = null,
                nextKey = null
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TableListItemModel>): Int? {
        return null
    }

    private companion object{
        private const val PAGE_ITEM = 1
    }
}
