/*
 * Bridges an OkHttp asynchronous Callback to a suspended coroutine. A failure resumes the
 * continuation with the exception from PrinterHub.wrapException, built with the request data, and
 * is skipped when the continuation is already cancelled. A response resumes it unless the call was
 * cancelled.
 */
package app.okhttp

import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback2(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {

        if (continuation.isCancelled) return
        continuation.resumeWithException(PrinterHub.wrapException(requestData, e))
    }

    override fun onResponse(call: Call, response: Response) {

        if (!call.isCanceled()) {
            continuation.resume(response)
        }
    }
}
