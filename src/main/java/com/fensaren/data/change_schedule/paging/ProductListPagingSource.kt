/*
 * Loads product SKUs page by page for the Paging library, building each call's query from the
 * assigned request and the page number. A load fails when the request or its shift id is missing.
 * Otherwise it returns one page, whose next key comes from a running item count kept in this
 * instance.
 */
package com.fensaren.data.change_schedule.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ApiService
import com.fensaren.data.change_schedule.model.DishesStatisticsRequestModel
import com.fensaren.data.change_schedule.model.ProductSkuModel
import com.fensaren.project_common.net.CommonApiException
import com.fensaren.project_common.net.apiErrorHandler

class ProductListPagingSource : PagingSource<Int, ProductSkuModel>() {
    /**
     * Both api and request must be set before the first load; request is read again on every load.
     */
    lateinit var api: ApiService
    var request: DishesStatisticsRequestModel? = null
    private var loadedCount = 0

    /**
     * With a null refresh key, a refresh starts from a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductSkuModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductSkuModel> {
        val pageNum = params.key ?: 1

        val r = request ?: return LoadResult.Error(
            CommonApiException()
        )

        if (r.shiftId.isNullOrEmpty()) return LoadResult.Error(
            CommonApiException()
        )

        val map = mapOf(
            "shop_id" to r.shopId,
            "shift_id" to r.shiftId,
            "status" to r.status,
            "page_num" to pageNum,
            "page_size" to r.pageSize
        )

        val response = apiErrorHandler {
            api.getProductSkus(map)
        }
        if (response.code != 0) {
            return LoadResult.Error(CommonApiException())
        }
        val pageData = response.data?.items
        // The count only grows over this instance's loads: with a total of 25 and 10 per page it
        // reads 10, 20, 25, giving next keys 2, 3, then null; a missing total counts as 0.
        loadedCount += pageData?.size ?: 0

        return LoadResult.Page(
            data = (pageData ?: listOf()),
            prevKey = if (pageNum != 1) pageNum - 1 else null,
            nextKey = if (loadedCount >= (response.data?.total ?: 0)) null else pageNum + 1
        )
    }
}
