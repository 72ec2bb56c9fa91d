/*
 * Loads an order list page from a URL held in a shared reference and returns the raw ResponseBody.
 */
package com.fensaren.data.delivery.go_food

import app.delivery.gofood.GoFoodRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 请求订单列表页面，返回一个 ResponseBody - Call
 */
class RequestOrderListPageRequest(
    private val repository: GoFoodRepository,
    private val pageUrl: Ref.ObjectRef<*>,
) {
    suspend operator fun invoke(): ResponseBody {
        return withContext(Dispatchers.IO) {
            // element is read when invoke runs and must hold a String.
            repository.api.requestOrderListPage(pageUrl.element as String)
        }
    }
}
