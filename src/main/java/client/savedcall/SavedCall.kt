package client.savedcall

import io.ktor.client.call.HttpClientCall
import io.ktor.util.InternalAPI
import io.ktor.utils.io.core.readBytes

/**
 * Reads the whole response body into memory and returns a call backed by that copy.
 */
@OptIn(InternalAPI::class)
suspend fun HttpClientCall.save(): HttpClientCall {
    // readRemaining waits until the channel closes, so the whole body is held in memory.
    val body = response.content.readRemaining().readBytes()
    // The returned call serves those bytes and can be read more than once.
    return c(client, request, response, body)
}
