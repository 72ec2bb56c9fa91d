/*
 * Loads cash drawer operation records page by page for Paging, writing the page number and a page
 * size into the shared request model before each API call. The first load fixes the page size, and
 * a running item count compared with the server total decides when paging ends. apiService must be
 * set before loading; a missing request model or a nonzero response code yields an error result.
 */
package com.fensaren.data.change_schedule.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import changeschedule.ApiService
import com.fensaren.data.change_schedule.model.CashDrawerOperateRecodeModel
import com.fensaren.data.change_schedule.model.CashDrawerOperateRecodeRequestModel
import com.fensaren.project_common.net.CommonApiException
import com.fensaren.project_common.net.apiErrorHandler

class CashDrawerOperateRecodeListPagingSource: PagingSource<Int, CashDrawerOperateRecodeModel>() {
    lateinit var apiService : ApiService

    private var loadedCount: Int = 0

    private var pageSize: Int = 0

    var requestModel : CashDrawerOperateRecodeRequestModel? = null

    /**
     * 加载数据
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CashDrawerOperateRecodeModel> {

        if(requestModel == null){
            return LoadResult.Error(CommonApiException())
        }
        /**
         * 起始页码
         */
        val page = params.key ?: 1

        // The shared requestModel is mutated in place with the page number and the first load's size
        // before each request.
        requestModel?.apply {
            page_num = page
        }
        // Later loads may ask for a different loadSize; keeping the first size keeps page numbers
        // aligned with fixed offsets.
        if (params.key == null || pageSize == 0) {
            pageSize = params.loadSize
        }
        requestModel?.apply {
            page_size = pageSize
        }

        val response = apiErrorHandler {
            apiService.fetchCashDrawerOperateRecodeList(requestModel!!)
        }
        if (response.code == 0) {
            // With a total of 45 and a size of 20, loadedCount reaches 60 on page 3, so nextKey
            // becomes null.
            loadedCount += response.data?.items?.size ?: 0
            return LoadResult.Page(
                 data = response.data?.items ?: listOf(),
                 prevKey = if (page == 1) null else page - 1,
                 /**
                  * 是否有下一页
                 */
                 nextKey = if (loadedCount >= response.data?.total ?: 0) null else page + 1
            )
        }
        return LoadResult.Error(CommonApiException())
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CashDrawerOperateRecodeModel>): Int? {
        return null
    }

}
