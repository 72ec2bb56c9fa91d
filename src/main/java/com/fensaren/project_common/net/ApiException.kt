/*
 * Turns failures from network calls into one exception type that carries an ApiError category and
 * a code, and can turn itself into a failed BaseModel. apiErrorHandler calls wrap, then
 * toResponse, so callers get an error response instead of a thrown exception.
 */
package com.fensaren.project_common.net

import com.google.gson.JsonParseException
import com.fensaren.project_common.model.BaseModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

class ApiException(
    val type: ApiError,
    val code: Int,
    override val message: String?,
    override val cause: Throwable?
) : RuntimeException(message, cause) {

    /**
     * T is unconstrained because the result carries only code and message, with null reason and
     * data, so it fits any caller's response type.
     */
    fun <T> toResponse(): BaseModel<T> {
        return BaseModel(code, message)
    }

    companion object {

        /**
         * Branches are tested in order, so an HTTP 401 is matched before the general HttpException
         * case. Only that case keeps a real status code; every other case uses -1. A null argument
         * reaches the last branch, giving the message "unknown error: null".
         */
        fun wrap(e: Throwable?): ApiException {
            return if (e is HttpException && e.code() == 401) {
                ApiException(ApiError.TokenInvalid, 401, "token invalid: ${e.message()}", e)
            } else if (e is HttpException) {
                ApiException(ApiError.HttpError, -1, "net work error: ${e.message()}", e)
            } else if (e is JsonParseException) {
                ApiException(ApiError.JsonParseError, -1, "json parse error: ${e.message}", e)
            } else if (e is UnknownHostException) {
                ApiException(ApiError.HttpError, -1, "unknown host error: ${e.message}", e)
            } else if (e is ConnectException) {
                // A failed connect is put in the TimeOut category, the same as a socket timeout.
                ApiException(ApiError.TimeOut, -1, "connect error: ${e.message}", e)
            } else if (e is SSLException) {
                ApiException(ApiError.HttpError, -1, "SSL error: ${e.message}", e)
            } else if (e is SocketTimeoutException) {
                ApiException(ApiError.TimeOut, -1, "socket timeout error: ${e.message}", e)
            } else {
                ApiException(ApiError.Unknown, -1, "unknown error: ${e?.message}", e)
            }
        }
    }

    override fun toString(): String {
        return "ApiException(type=$type, code=$code, message='$message', cause=$cause)"
    }

}
