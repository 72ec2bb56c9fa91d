/*
 * A body-less outgoing content that reports zero length.
 */
package http.client

import io.ktor.http.content.OutgoingContent

internal object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long = 0

    override fun toString(): String = "EmptyContent"
}
