/*
 * Response view for a saved call: the body reads from the in-memory bytes, while status, version,
 * times and headers are copied once from the original response.
 */
package client.savedcall

import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * [HttpResponse] constructed during [save] invocation.
 */
class e(
    override val call: c,
    body: ByteArray,
    origin: HttpResponse
) : HttpResponse() {

    /**
     * This is a root job with no parent. Adding it to the context below gives this response its
     * own Job in place of the original's.
     */
    private val job: CompletableJob = Job()
    @InternalAPI
    override val content: ByteReadChannel = ByteReadChannel(body)
    override val status: HttpStatusCode = origin.status
    override val version: HttpProtocolVersion = origin.version
    override val requestTime: GMTDate = origin.requestTime
    override val responseTime: GMTDate = origin.responseTime
    override val headers: Headers = origin.headers
    override val coroutineContext: CoroutineContext = origin.coroutineContext + job
}
