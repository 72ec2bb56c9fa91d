/*
 * Fetches a shop's dishes over the network on the IO dispatcher and turns each reply into a Kotlin
 * Result. Both methods follow the same path. They build a parameter map and call the API. A thrown
 * exception is wrapped into an error response and logged as phase 1, and a reply with a nonzero
 * code is logged as phase 2. Each log reads the trace id from TidInterceptor before it is cleared.
 * Only code 0 counts as success, and every failure surfaces as a bare CommonApiException without
 * the underlying cause.
 */
package com.fensaren.data.dish.repository

import network.api2.ValidationState
import com.fensaren.data.dish.model.AllDishesModel
import com.fensaren.data.dish.model.CategorizedDishesModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import dish.api.MenuDishApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException

/**
 * 所有涉及到網路請求時的數據獲取
 */
class DishesRepository(private val dishesApi: MenuDishApi) {

    /**
     * Succeeds only when the reply code is 0 and the category list is non-empty. For example, code
     * 0 with an empty items list still returns a failure.
     */
    suspend fun getCategorizedDishes(
        shopId: String,
        needTopSaleDishes: Boolean = false
    ): Result<List<CategorizedDishesModel>> {
        // The block yields either the real response or an error response built from the exception,
        // so the single code check below covers both outcomes.
        val dishesModel = withContext(Dispatchers.IO) {
            //參數
            val params = mapOf(
                "shop_id" to shopId,
                //最暢銷商品
                "need_top_sale_dishes" to needTopSaleDishes,
            )
            //請求網路
            val model = runCatching {
                dishesApi.fetchShopMenuDishes(params)
            }.getOrElse {
                it.printStackTrace()
                //如果是401
                if((it is HttpException) && it.code() == 401) {
                    // Only an HttpException with status 401 changes the validation state. Timeouts
                    // and other exceptions leave it untouched.
                    ValidationState.setInvalid()
                }
                //統一的異常解析
                val apiEx = ApiException.wrap(it)
                // This error response supplies the code and msg that are logged here and later
                // tested by the caller's code check.
                val errRes = apiEx.toResponse<AllDishesModel>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to it.javaClass.simpleName,
                        "e.code" to if (it is HttpException) it.code() else "",
                        "code" to errRes.code,
                        "msg" to errRes.msg,
                        "type" to apiEx.type.name,
                        "cause" to (it.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true
                )
                // Cleared only after fetchTid has been read into the log map above, so the logged
                // xid belongs to this request.
                TidInterceptor.clearTid()
                // Returns the error response from withContext instead of rethrowing, so callers
                // always get a Result rather than an exception.
                return@withContext errRes
            }
            //code returned by api
            if(model.code != 0) {
                // Phase 2 means the request itself succeeded but the server reported a nonzero
                // code. The response is still returned unchanged.
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to model.code,
                        "msg" to model.msg,
                        "reason" to model.reason,
                        "data" to model.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            return@withContext model
        }
        if(dishesModel.code == 0) {
            // A null data or null items both become an empty list, which then falls through to the
            // failure below.
            val categories = dishesModel.data?.items.orEmpty()
            if(categories.isNotEmpty()) {
                //這個確保有數據
                return Result.success(categories)
            }
        }
        // Reached when the code is nonzero or when the category list is empty.
        return Result.failure(CommonApiException())
    }

    /**
     * 獲取新版的全部商品
     */
    suspend fun getAllDishes(shopId: String): Result<AllDishesModel?> {
        // Same error handling as getCategorizedDishes, but the request also sends the channel as
        // kiosk.
        val mutipleDishesModel = withContext(Dispatchers.IO) {
            //參數
            val params = mapOf(
                "shop_id" to shopId,
                "channel" to "kiosk"
            )
            val model = runCatching {
                dishesApi.fetchAllDishes(params)
            }.getOrElse {
                it.printStackTrace()
                //如果是401
                if((it is HttpException) && it.code() == 401) {
                    ValidationState.setInvalid()
                }
                //統一的異常解析
                val apiEx = ApiException.wrap(it)
                val errRes = apiEx.toResponse<AllDishesModel>()
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 1,
                        "exception" to it.javaClass.simpleName,
                        "e.code" to if (it is HttpException) it.code() else "",
                        "code" to errRes.code,
                        "msg" to errRes.msg,
                        "type" to apiEx.type.name,
                        "cause" to (it.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
                return@withContext errRes
            }
            //code returned by api
            if(model.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    data = mapOf(
                        "phase" to 2,
                        "code" to model.code,
                        "msg" to model.msg,
                        "reason" to model.reason,
                        "data" to model.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack(),
                    ),
                    force = true
                )
                TidInterceptor.clearTid()
            }
            return@withContext model
        }
        return if(mutipleDishesModel.code == 0) {
            // Unlike getCategorizedDishes, code 0 with null data is still a success, so callers
            // must handle a null value.
            Result.success(mutipleDishesModel.data)
        } else {
            Result.failure(CommonApiException())
        }
    }
}
