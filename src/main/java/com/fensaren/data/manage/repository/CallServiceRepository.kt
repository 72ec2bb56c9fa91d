/*
 * Wraps a CallServiceApi to read and update call-service records of a shop and to read its entry
 * setting. Public suspend functions build a string parameter map, call one private fetcher, and
 * turn the BaseModel envelope into a Kotlin Result. Each fetcher switches to Dispatchers.IO, calls
 * one API method, and turns failures into a returned BaseModel instead of an exception. A reply
 * with a non-zero code is logged as phase 2, and a thrown error is logged as phase 1 and wrapped
 * with ApiException. Both paths read the TidInterceptor id into the log and then clear it, and a
 * 401 HTTP error also marks ValidationState invalid.
 */
package com.fensaren.data.manage.repository

import app.api2.CallServiceApi
import com.fensaren.data.manage.model.CallServiceDetailModel
import com.fensaren.data.manage.model.CallServiceEntrySettingModel
import com.fensaren.data.manage.model.CallServiceListItemModel
import com.fensaren.data.manage.model.CallServiceListModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logutil.MBLogUtils
import logutil.TidInterceptor
import retrofit2.HttpException
import network.api2.ValidationState

/**
 * Holds only the injected api and keeps no state of its own, but every fetcher reads and clears
 * the shared TidInterceptor id on its error paths, and the 401 path writes the shared
 * ValidationState.
 */
class CallServiceRepository(private val callServiceApi: CallServiceApi) {

    /**
     * Loads one record by id and reports success only when the envelope's code is 0 and its data
     * is non-null. For example, code 0 with null data still gives a failure.
     */
    suspend fun getCallServiceRecordDetail(
        recordId: String,
    ): Result<CallServiceDetailModel> {
        val model = getCallServiceRecord(recordId)
        return if (model.code != 0 || model.data == null) {
            // Any failure becomes a plain CommonApiException, so the server's code and msg do not
            // reach the caller; they appear only in the fetcher's log.
            return Result.failure(CommonApiException())
        } else {
            // The non-null assertion relies on the null check in the condition above.
            Result.success(model.data!!)
        }
    }

    /**
     * Asks the list endpoint for records of the shop whose status is "unhandled".
     */
    suspend fun getCallServiceRecordUnhandledList(
        shopId: String,
    ): Result<List<CallServiceListItemModel>> {
        val params = mapOf(
            "shop_id" to shopId,
            "status" to "unhandled"
        )
        val model = getCallServiceRecordList(params)
        return if (model.code != 0 || model.data == null) {
            return Result.failure(CommonApiException())
        } else {
            // Only items is returned; the total the server sends with them is dropped here.
            Result.success(model.data!!.items)
        }
    }

    /**
     * Issues its own list request with the same filters as the unhandled list, so the count and a
     * separately loaded list can differ if records change in between.
     */
    suspend fun getCallServiceUnhandledRecordQuantity(
        shopId: String
    ): Result<Int> {
        val params = mapOf(
            "shop_id" to shopId,
            "status" to "unhandled"
        )
        val model = getCallServiceRecordList(params)
        return if (model.code != 0 || model.data == null) {
            return Result.failure(CommonApiException())
        } else {
            // Uses the server's total rather than counting items. For shop_id "42", a reply with
            // code 0 and total 3 gives success(3), and a reply with code 5 gives a failure.
            Result.success(model.data!!.total)
        }
    }

    /**
     * Marks one record as handled by sending status "handled" together with the shop and record
     * ids.
     */
    suspend fun updateCallServiceRecordStatus(
        shopId: String, recordId: String
    ): Result<Any?> {
        val params = mapOf(
            "shop_id" to shopId,
            "record_id" to recordId,
            "status" to "handled"
        )
        val model = updateCallServiceRecord(params)
        // Only the code is checked here; data may be null on success, and whatever it holds is
        // ignored.
        return if (model.code != 0) {
            return Result.failure(CommonApiException())
        } else {
            // Success carries null, so callers learn only that the update went through.
            Result.success(null)
        }
    }

    /**
     * Sends the given map unchanged to the batch-handle endpoint and returns the raw envelope,
     * using the same logging and error handling as the other fetchers.
     */
    private suspend fun batchHandleCallServiceRecord(
        params: Map<String, String>
    ): BaseModel<Any?> {
        // The network call and the logging both run on the IO dispatcher, and the result is
        // returned to the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                callServiceApi.batchHandleFenveTixRecords(
                    params
                ).also { response ->
                    if (response.code != 0) {
                        // Phase 2 means the server answered but with a non-zero code. The reply's
                        // msg, reason and data are logged with force set, together with the
                        // current id and call stack.
                        MBLogUtils.log(
                            "apiErrorHandler", data = mapOf(
                                "phase" to 2,
                                "code" to response.code,
                                "msg" to response.msg,
                                "reason" to response.reason,
                                "data" to response.data,
                                "xid" to TidInterceptor.fetchTid(),
                                "stackTrace" to MBLogUtils.getCallStack()
                            ), force = true
                        )
                        // Runs after fetchTid has been read into the log map, so the logged id is
                        // the one set for this request.
                        TidInterceptor.clearTid()
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable lands here, including HTTP error statuses raised as HttpException
                // and I/O failures.
                e.printStackTrace()
                // Only an HTTP 401 invalidates the login state. Other statuses such as 500, and
                // exceptions without a status, leave it unchanged.
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                // Converts the throwable into an envelope of the same type as a server reply, so
                // callers go through the same code and data checks as for a normal answer.
                val exception = ApiException.wrap(e)
                val response = exception.toResponse<Any?>()
                // Phase 1 records the local failure: the exception class, its HTTP status or an
                // empty string, the wrapped code, msg and type, and the cause's class name or
                // "null". For example, an HttpException with status 401 logs "e.code" as 401.
                MBLogUtils.log(
                    "apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to response.code,
                        "msg" to response.msg,
                        "type" to exception.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ), force = true
                )
                TidInterceptor.clearTid()
                // As the last expression of the catch block, the wrapped envelope becomes the
                // value returned by withContext.
                response
            }
        }
    }

    /**
     * Fetches a single record by id; the envelope's data holds the detail model used by
     * getCallServiceRecordDetail.
     */
    private suspend fun getCallServiceRecord(
        recordId: String
    ): BaseModel<CallServiceDetailModel> {
        // Same pattern as the batch fetcher, with errors typed as CallServiceDetailModel envelopes
        // so the public caller can check data directly.
        return withContext(Dispatchers.IO) {
            try {
                callServiceApi.queryFenveTixRecord(
                    recordId
                ).also { response ->
                    if (response.code != 0) {
                        MBLogUtils.log(
                            "apiErrorHandler", data = mapOf(
                                "phase" to 2,
                                "code" to response.code,
                                "msg" to response.msg,
                                "reason" to response.reason,
                                "data" to response.data,
                                "xid" to TidInterceptor.fetchTid(),
                                "stackTrace" to MBLogUtils.getCallStack()
                            ), force = true
                        )
                        TidInterceptor.clearTid()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val exception = ApiException.wrap(e)
                // The type argument must match the function's return type, or the catch branch
                // would not produce a matching BaseModel.
                val response = exception.toResponse<CallServiceDetailModel>()
                MBLogUtils.log(
                    "apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to response.code,
                        "msg" to response.msg,
                        "type" to exception.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ), force = true
                )
                TidInterceptor.clearTid()
                response
            }
        }
    }

    /**
     * Shared by the unhandled list and the unhandled count; the params map is passed to the
     * endpoint as given, so any filters come from the caller.
     */
    private suspend fun getCallServiceRecordList(
        params: Map<String, String>
    ): BaseModel<CallServiceListModel> {
        return withContext(Dispatchers.IO) {
            try {
                callServiceApi.queryFenveTixRecordList(
                    params
                ).also { response ->
                    if (response.code != 0) {
                        MBLogUtils.log(
                            "apiErrorHandler", data = mapOf(
                                "phase" to 2,
                                "code" to response.code,
                                "msg" to response.msg,
                                "reason" to response.reason,
                                "data" to response.data,
                                "xid" to TidInterceptor.fetchTid(),
                                "stackTrace" to MBLogUtils.getCallStack()
                            ), force = true
                        )
                        TidInterceptor.clearTid()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val exception = ApiException.wrap(e)
                // On a thrown error, the wrapped envelope's data is what the public callers then
                // check for null before reading items or total.
                val response = exception.toResponse<CallServiceListModel>()
                MBLogUtils.log(
                    "apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to response.code,
                        "msg" to response.msg,
                        "type" to exception.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ), force = true
                )
                TidInterceptor.clearTid()
                response
            }
        }
    }

    /**
     * Sends the update map to the server; updateCallServiceRecordStatus supplies shop_id,
     * record_id and status.
     */
    private suspend fun updateCallServiceRecord(
        params: Map<String, String>
    ): BaseModel<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                callServiceApi.updateFenveTixRecord(
                    params
                ).also { response ->
                    if (response.code != 0) {
                        MBLogUtils.log(
                            "apiErrorHandler", data = mapOf(
                                "phase" to 2,
                                "code" to response.code,
                                "msg" to response.msg,
                                "reason" to response.reason,
                                "data" to response.data,
                                "xid" to TidInterceptor.fetchTid(),
                                "stackTrace" to MBLogUtils.getCallStack()
                            ), force = true
                        )
                        TidInterceptor.clearTid()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val exception = ApiException.wrap(e)
                // Typed as Any? like the successful reply, so the status update sees the same
                // envelope shape on both paths.
                val response = exception.toResponse<Any?>()
                MBLogUtils.log(
                    "apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to response.code,
                        "msg" to response.msg,
                        "type" to exception.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ), force = true
                )
                TidInterceptor.clearTid()
                response
            }
        }
    }

    /**
     * Reads the shop's call-service entry setting by shop id and returns the raw envelope without
     * converting it to a Result.
     */
    private suspend fun getCallServiceEntryConfig(
        shopId: String
    ): BaseModel<CallServiceEntrySettingModel> {
        return withContext(Dispatchers.IO) {
            try {
                callServiceApi.queryCallServiceSetting(
                    shopId
                ).also { response ->
                    if (response.code != 0) {
                        MBLogUtils.log(
                            "apiErrorHandler", data = mapOf(
                                "phase" to 2,
                                "code" to response.code,
                                "msg" to response.msg,
                                "reason" to response.reason,
                                "data" to response.data,
                                "xid" to TidInterceptor.fetchTid(),
                                "stackTrace" to MBLogUtils.getCallStack()
                            ), force = true
                        )
                        TidInterceptor.clearTid()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                if (e is HttpException && e.code() == 401) {
                    ValidationState.setInvalid()
                }
                val exception = ApiException.wrap(e)
                // Error envelopes here are typed as CallServiceEntrySettingModel, matching the
                // setting query's reply.
                val response = exception.toResponse<CallServiceEntrySettingModel>()
                MBLogUtils.log(
                    "apiErrorHandler", data = mapOf(
                        "phase" to 1,
                        "exception" to e.javaClass.simpleName,
                        "e.code" to (if (e is HttpException) e.code() else ""),
                        "code" to response.code,
                        "msg" to response.msg,
                        "type" to exception.type.name,
                        "cause" to (e.cause?.javaClass?.simpleName ?: "null"),
                        "xid" to TidInterceptor.fetchTid(),
                        "stackTrace" to MBLogUtils.getCallStack()
                    ), force = true
                )
                // As in every fetcher, the id is cleared only after it has been put into the phase
                // 1 log map.
                TidInterceptor.clearTid()
                response
            }
        }
    }
}
