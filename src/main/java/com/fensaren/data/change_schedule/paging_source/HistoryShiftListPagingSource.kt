/*
 * Loads past shifts page by page for the Paging library and writes the page number and load size
 * into the shared query map before each call. Each successful response's list model is handed to
 * onPage. The next key comes from a running item count.
 */
package com.fensaren.data.change_schedule.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.fensaren.data.change_schedule.model.ShiftInfoItemModel
import com.fensaren.project_common.model.BaseListModel
import com.fensaren.project_common.net.apiErrorHandler

class HistoryShiftListPagingSource : PagingSource<Int, ShiftInfoItemModel>() {

    /**
     * Must be set before the first load; it gets the whole list model, total included, after each
     * successful response.
     */
    lateinit var onPage: (BaseListModel<ShiftInfoItemModel>) -> Unit

    var queryParams: MutableMap<String, Any?> = mutableMapOf()

    var pageSize: Int = 0

    var loadedCount = 0

    lateinit var api: ApiService

    override fun getRefreshKey(state: PagingState<Int, ShiftInfoItemModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShiftInfoItemModel> {
        val pageNum = params.key ?: 1
        queryParams["page_num"] = pageNum
        queryParams["page_size"] = params.loadSize
        val result = apiErrorHandler {
            api.getShiftHistory(queryParams)
        }
        if (result.code != 0) {
            return LoadResult.Error(Exception())
        }
        result.data?.let {
            onPage.invoke(it)
        }
        val pageData = result.data?.items
        loadedCount += (pageData?.size ?: 0)
        // pageSize must be non-zero whenever items remain, since it divides loadSize; with
        // loadSize 30, pageSize 10 and pageNum 1 the next key is 4.
        return LoadResult.Page(
            data = (pageData ?: listOf()),
            prevKey = if (pageNum != 1) pageNum - 1 else null,
            // advance by as many pages as this load covered
            nextKey = if (loadedCount >= (result.data?.total ?: 0)) null else params.loadSize / pageSize + pageNum
        )
    }
}
