/*
 * Request view for a saved call that reports the saved call as its owner and forwards every other
 * property to the original request.
 */
package client.savedcall

import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * [HttpRequest] constructed during [save] invocation.
 */
class d(
    override val call: c,
    val origin: HttpRequest
) : HttpRequest {

    /**
     * These are getters, not stored copies, so each read goes to origin at that moment.
     */
    override val method: HttpMethod get() = origin.method
    override val headers: Headers get() = origin.headers
    override val attributes: Attributes get() = origin.attributes
    override val url: Url get() = origin.url
    override val content: OutgoingContent get() = origin.content
    override val coroutineContext: CoroutineContext get() = origin.coroutineContext

}
