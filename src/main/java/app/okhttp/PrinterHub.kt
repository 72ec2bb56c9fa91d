/*
 * Only socket timeouts are rewrapped. A message containing "connect", such as "connect timed out",
 * gives ConnectTimeoutException. Any other message, or none, gives Ktor's SocketTimeoutException,
 * and every other error passes through unchanged.
 */
package app.okhttp

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** Turns an OkHttp call failure into the client's own exception for the request. */
internal object PrinterHub {
    fun wrapException(requestData: HttpRequestData, cause: Throwable): Throwable = when (cause) {
        is java.net.SocketTimeoutException ->
            if (cause.message?.contains("connect", ignoreCase = true) == true) ConnectTimeoutException(requestData, cause)
            else SocketTimeoutException(requestData, cause)
        else -> cause
    }
}
