/*
 * Pages through the user's messages for Paging 3. Each load builds a fresh page_index and
 * page_size map, calls api.queryUserMessages on the IO dispatcher, and maps the BaseModel reply to
 * a Page or an Error. Exceptions are logged and wrapped into a BaseModel by ApiException, and
 * non-zero business codes are logged as well, so both reach one code check. The end of the data is
 * found by comparing the reported total with the number of items earlier pages should hold. api
 * must be set before the first load.
 */
package com.fensaren.data.manage.data_source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fensaren.data.manage.model.Message
import com.fensaren.data.manage.model.Messages
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import app.api2.MessageApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import logutil.MBLogUtils
import logutil.TidInterceptor
import network.api2.ValidationState

class MessageListPagingSource: PagingSource<Int, Message>() {
    /// 由外部传入具体的接口实现
    lateinit var api: MessageApi

    /**
     * Zero means unset; the value then stays fixed, so pageSize * (page - 1) below is a consistent
     * count of earlier items.
     */
    private var pageSize: Int = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        // 访问索引，表示起始位置
        val page = params.key ?: 1
        // Every load asks for the first load's size, so page_index stays in step when the first
        // load is larger than later appends.
        if (params.key == null || pageSize == 0) {
            pageSize = params.loadSize
        }
        // 查询参数
        val queryParams = mapOf(
            "page_index" to page,
            "page_size" to pageSize,
        )

        val model: BaseModel<Messages> = withContext(Dispatchers.IO) {
            val response = try {
                // If api has not been assigned by this point, the lateinit access throws before
                // any request is sent.
                api.queryUserMessages(queryParams)
            } catch (e: Throwable) {
                e.printStackTrace()

                if (e is HttpException) {
                    // A 401 marks ValidationState invalid before wrapping; any other HTTP code is
                    // only wrapped and logged.
                    if (e.code() == 401) {
                        ValidationState.setInvalid()
                    }
                }

                val apiExeption = ApiException.wrap(e)
                val baseModel: BaseModel<Messages> = apiExeption.toResponse()

                MBLogUtils.log(
                    "apiErrorHandler",
                    force = true,
                    data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to if (e is HttpException) e.code() else "",
                        "code" to baseModel.code,
                        "msg" to baseModel.msg,
                        "type" to apiExeption.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    )
                )
                // The tid is logged first and then cleared; the business-error branch below
                // repeats this order.
                TidInterceptor.clearTid()

                return@withContext baseModel
            }
            // 接口返回业务错误码时记录日志
            if (response.code != 0) {
                MBLogUtils.log(
                    "apiErrorHandler",
                    force = true,
                    data = mapOf(
                        "phase" to 2,
                        "code" to response.code,
                        "msg" to response.msg,
                        "reason" to response.reason,
                        "data" to response.data,
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    )
                )
                TidInterceptor.clearTid()
            }
            // The reply passes through unchanged. A non-zero code only adds a log entry here and
            // becomes an Error after withContext returns.
            response
        }

        if(model.code == 0) {
            val response = model.data

            if (response != null) {
                // 总数大于之前各页已加载的数量时返回本页数据，否则结束加载
                    return if(response.total > (pageSize * (page - 1))) {
                        // nextKey is always page + 1 here, even when this page reaches the total,
                        // so the end is only detected by one more request.
                        LoadResult.Page(
                            data = response.items,
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = page + 1
                        )

                    } else {

                        // An empty page with nextKey null stops appending while keeping prevKey
                        // for scrolling back.
                        LoadResult.Page(
                            data = emptyList(),
                            prevKey = if (page == 1) null else page - 1,
                            nextKey = null
                        )
                    }

            } else {
                // A success code that arrives with null data is treated as a failure rather than
                // as an empty page.
                return LoadResult.Error(Exception())
            }
        } else {
            // Any non-zero code, from the server or from a wrapped exception, surfaces as a bare
            // Exception with no code or message.
            return LoadResult.Error(Exception())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        // A null refresh key means every refresh restarts at page 1.
        return null
    }
}
