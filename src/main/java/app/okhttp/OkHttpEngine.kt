/*
 * Adapts Ktor's engine contract to OkHttp. execute converts the Ktor request into an OkHttp
 * Request and runs it as an asynchronous call bridged into a coroutine. It then buffers the whole
 * response body and returns it as Ktor response data. toRequestBody turns each kind of outgoing
 * content into bytes, and toVersion maps OkHttp's protocol onto Ktor's.
 */
package app.okhttp

import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.callContext
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.util.toByteArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The HTTP client engine that runs the client's requests on OkHttp: the configured client, or one
 * built with [OkHttpConfig.configure].
 */
class OkHttpEngine(override val config: OkHttpConfig) : HttpClientEngineBase("ktor-okhttp") {
    /**
     * The client is built on first use. A client supplied in config wins, and configure is applied
     * only when none was given.
     */
    private val client: OkHttpClient by lazy { config.client ?: OkHttpClient.Builder().apply(config.configure).build() }

    @InternalAPI
    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        val callContext = callContext()
        // This time is taken before the call is sent, so it marks when the request started.
        val requestTime = GMTDate()
        val request = Request.Builder().url(data.url.toString()).apply {
            // OkHttp sets Content-Length itself from the RequestBody, so the merged header is
            // dropped instead of being sent a second time.
            mergeHeaders(data.headers, data.body) { key, value ->
                if (key != HttpHeaders.ContentLength) addHeader(key, value)
            }
            method(data.method.value, data.body.toRequestBody(data.method))
        }.build()
        // The coroutine stays suspended until the callback resumes the continuation, and
        // cancelling the coroutine cancels the OkHttp call.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = client.newCall(request)
            call.enqueue(ContinuationCallback2(data, continuation))
            continuation.invokeOnCancellation { call.cancel() }
        }
        // bytes() blocks, which is why this runs on the IO dispatcher. use closes the response
        // afterwards, and a null body becomes an empty array.
        val body = withContext(Dispatchers.IO) { response.use { it.body?.bytes() ?: ByteArray(0) } }
        val headers = Headers.build { response.headers.forEach { (name, value) -> append(name, value) } }
        return HttpResponseData(
            HttpStatusCode(response.code, response.message),
            requestTime,
            headers,
            response.protocol.toVersion(),
            ByteReadChannel(body),
            callContext
        )
    }
}

private fun Protocol.toVersion(): HttpProtocolVersion = when (this) {
    Protocol.HTTP_1_0 -> HttpProtocolVersion.HTTP_1_0
    // Both HTTP/2 variants map to 2.0, and any protocol not listed, including HTTP/1.1, falls back
    // to 1.1.
    Protocol.HTTP_2, Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.HTTP_2_0
    Protocol.QUIC -> HttpProtocolVersion.QUIC
    else -> HttpProtocolVersion.HTTP_1_1
}

/** The request body OkHttp sends; null for a body-less GET/HEAD-like request. */
private suspend fun OutgoingContent.toRequestBody(method: HttpMethod): RequestBody? {
    val type = contentType?.toString()?.toMediaTypeOrNull()
    val bytes = when (this) {
        is OutgoingContent.ByteArrayContent -> bytes()
        is OutgoingContent.ReadChannelContent -> readFrom().toByteArray()
        is OutgoingContent.WriteChannelContent -> coroutineScope {
            val channel = ByteChannel()
            // The writer runs in a child coroutine while this coroutine drains the channel.
            // Closing the channel lets toByteArray finish; without the close it would wait
            // forever.
            launch { writeTo(channel); channel.close() }
            channel.toByteArray()
        }
        else -> if (method == HttpMethod.Post || method == HttpMethod.Put || method == HttpMethod.Patch) ByteArray(0) else return null
    }
    return bytes.toRequestBody(type)
}
