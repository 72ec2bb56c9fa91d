package client.savedcall

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel

/**
 * The result of a [HttpClientCall] full receive and save.
 */
class c(
    client: HttpClient,
    request: HttpRequest,
    response: HttpResponse,
    val responseBody: ByteArray
) : HttpClientCall(client) {
    /**
     * Both wrappers report this call as their owner, while the original call's objects stay
     * unchanged.
     */
    init {
        /* Replace request and response with copies bound to this call. */
        this.request = d(this, request)
        this.response = e(this, responseBody, response)
    }

    /**
     * Each call opens a fresh channel over the same bytes, so the body can be read again.
     */
    override suspend fun getResponseContent(): ByteReadChannel = ByteReadChannel(responseBody)

    override val allowDoubleReceive: Boolean = true
}
