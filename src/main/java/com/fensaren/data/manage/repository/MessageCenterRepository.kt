/*
 * Sends two message-center requests, one registering a device token and one marking messages read,
 * each on the IO dispatcher. A response that arrives goes through checkResponse, which logs a
 * non-zero code as phase 2. An exception goes through handleError, which turns it into a BaseModel
 * and logs it as phase 1. Both helpers read the tid into the log before clearing it. setToken then
 * reduces the model to a Boolean Result.
 */
package com.fensaren.data.manage.repository

import app.api2.MessageApi
import com.fensaren.project_common.model.BaseModel
import com.fensaren.project_common.net.ApiException
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.pricing.RegionConfig
import retrofit2.HttpException
import network.api2.ValidationState
import logutil.MBLogUtils
import logutil.TidInterceptor

class MessageCenterRepository(
    private val messageApi: MessageApi,
) {
    suspend fun setToken(token: String, userId:String)
    : Result<Boolean> {
        // The region is read on every call, and the business code is fixed.
        val params = mapOf(
            "device_token" to token,
            "user_id" to userId,
            "country" to RegionConfig.getRegion(),
            "business_code" to "DisooMerchant"
        )
        Logger2.log("message-token-set === %s", "token: $token, userId: $userId")
        val model = withContext(Dispatchers.IO) {
            runCatching {
                messageApi.refreshUserDevice(params)
            }.map {
                it.checkResponse()
            }.getOrElse {
                it.handleError()
            }
        }
        // Any code other than 0 becomes a failure with a fresh CommonApiException, including a
        // model built from a caught exception, so the server's message is dropped.
        return if (model.code == 0) {
            Result.success(true)
        } else {
            Result.failure(CommonApiException())
        }
    }

    /**
     * Returns the BaseModel itself rather than a Result, so callers must check its code.
     */
    suspend fun readMessage(params:Map<String, Any?>) = withContext(Dispatchers.IO) {
        runCatching {
            messageApi.markMessagesRead(params)
        }.map {
            it.checkResponse()
        }.getOrElse {
            it.handleError()
        }
    }



    /**
     * Returns the same model unchanged; a non-zero code only causes a forced log.
     */
    private fun BaseModel<Any>.checkResponse(): BaseModel<Any> {
        if (this.code != 0) {
            MBLogUtils.log(
                "apiErrorHandler",
                data = mapOf(
                    "phase" to 2,
                    "code" to this.code,
                    "msg" to this.msg,
                    "reason" to this.reason,
                    "data" to this.data,
                    "xid" to TidInterceptor.fetchTid(),
                    "stackTrace" to MBLogUtils.getCallStack()
                ),
                force = true
            )
            TidInterceptor.clearTid()
        }
        return this
    }

    private fun Throwable.handleError(): BaseModel<Any> {
        this.printStackTrace()
        if (this is HttpException) {
            // Only a 401 marks the session invalid; other HTTP codes just fall through to the
            // conversion below.
            if (this.code() == 401) {
                // unauthorized: mark the session as invalid
                ValidationState.setInvalid()
            }
        }
        // The returned model's code and msg come from the wrapped exception.
        val e = ApiException.wrap(this)
        val model = e.toResponse<Any>()

        MBLogUtils.log(
            "apiErrorHandler",
            data = mapOf(
                "phase" to 1,
                "exception" to this.javaClass.simpleName,
                "e.code" to if (this is HttpException) this.code() else "",
                "code" to model.code,
                "msg" to model.msg,
                "type" to e.type.name,
                "cause" to (this.cause?.javaClass?.simpleName ?: "null"),
                "xid" to TidInterceptor.fetchTid(),
                "stackTrace" to MBLogUtils.getCallStack()
            ),
            force = true
        )
        TidInterceptor.clearTid()

        return model
    }

}
