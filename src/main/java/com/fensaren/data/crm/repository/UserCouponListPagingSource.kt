/*
 * Loads user coupons page by page from CrmApi for Paging. Before each request it writes the page
 * number and load size into the caller's query map, so that map changes on every load. A response
 * code of 0 becomes a page, and any other code becomes an error.
 */
package com.fensaren.data.crm.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import crm.api.CrmApi
import com.fensaren.data.crm.model.UserCouponListModel
import com.fensaren.project_common.net.apiErrorHandler

class UserCouponListPagingSource(
    private val apiService: CrmApi,
    private val queryParams: MutableMap<String, Any?>,
    private val pageSize: Int
) : PagingSource<Int, UserCouponListModel>() {

    companion object {}

    override fun getRefreshKey(state: PagingState<Int, UserCouponListModel>): Int? {
        // Returning null makes every refresh start again at page 1.
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, UserCouponListModel> {
        // The first load has no key, so it starts at page 1.
        val nextPageNumber = params.key ?: 1
        queryParams["page_num"] = nextPageNumber
        queryParams["page_size"] = params.loadSize
        val response = apiErrorHandler {
            apiService.listUserCoupons(
                queryParams
            )
        }
        
        return when (response.code) {
            0 -> {
                val items = response.data?.items ?: emptyList()
                // An empty page means there is nothing more to load
                val nextKey = if (response.data?.items.isNullOrEmpty()) {
                    null
                } else {
                    // The key moves ahead by the number of pages this load covered. For example,
                    // key 1 with loadSize 60 and pageSize 20 gives a next key of 4.
                    nextPageNumber + (params.loadSize / pageSize)
                }

                // Page 1 has no previous key; any later page points to the page before it.
                LoadResult.Page(items, if (nextPageNumber == 1) null else nextPageNumber - 1, nextKey)
            }
            else -> {
                LoadResult.Error(Exception())
            }
        }
    }
}
