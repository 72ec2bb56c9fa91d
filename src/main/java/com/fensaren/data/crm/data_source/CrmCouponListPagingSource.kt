/*
 * Loads pages of coupon list items for the Paging library from CrmApi.queryUserCoupons, using the
 * server's anchor_id string as the page key. load writes the key into queryParams, calls the API
 * on the IO dispatcher and turns a thrown exception into a BaseModel through ApiException, so
 * every outcome ends up as a response with a code. Both thrown exceptions and nonzero server codes
 * are logged, and each log entry is followed by clearing the tid. Code 0 yields a Page; anything
 * else yields LoadResult.Error.
 */
package com.fensaren.data.crm.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fensaren.data.crm.model.CouponListItemModel
import com.fensaren.data.crm.model.CouponListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import crm.api.CrmApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

/**
 * queryParams is the caller's own map and is written on every load, so afterwards it holds the
 * last anchor_id requested.
 */
class CrmCouponListPagingSource(
    private val crmApi: CrmApi,
    private val queryParams: MutableMap<String, Any>
) : PagingSource<String, CouponListItemModel>() {
    /**
     * Returning null makes each refresh restart from the default key "1".
     */
    override fun getRefreshKey(state: PagingState<String, CouponListItemModel>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CouponListItemModel> {
        val pageId = params.key ?: "1"
        // The first page is requested with anchor_id "1".
        queryParams["anchor_id"] = pageId
        val result = withContext(Dispatchers.IO) {
            val model: BaseModel<CouponListModel> = try {
                crmApi.queryUserCoupons(queryParams)
            } catch (e: Throwable) {
                // Network or parsing failure: turn it into an error response and report it
                e.printStackTrace()
                // A 401 marks validation as invalid before the exception is converted into a
                // response.
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val apiException = ApiException.wrap(e)
                val errorModel: BaseModel<CouponListModel> = apiException.toResponse()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to errorModel.code,
                        "msg" to errorModel.msg,
                        "type" to apiException.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
                // Returning the converted model keeps the exception inside load, so both failure
                // paths reach the code check below.
                return@withContext errorModel
            }
            // The server answered but reported an error code
            if (model.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to model.code,
                        "msg" to model.msg,
                        "reason" to model.reason,
                        "data" to model.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            model
        }
        if (result.code == 0) {
            val list = result.data?.items ?: emptyList()
            // For example, a returned anchor_id of "42" makes the next load send anchor_id "42",
            // while null, blank or "0" gives a null nextKey and appending stops.
            return LoadResult.Page(
                data = list,
                prevKey = if (pageId == "1") null else pageId,
                nextKey = if (result.data?.anchor_id.isNullOrBlank() || result.data?.anchor_id == "0") null else result.data?.anchor_id
            )
        } else {
            // Any nonzero code becomes an error carrying no server message.
            return LoadResult.Error(Exception())
        }
    }

}
