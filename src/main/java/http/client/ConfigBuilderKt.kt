package http.client

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * Runs block on a new HeadersBuilder, then returns its build() result.
 */
public inline fun buildConfig(block: HeadersBuilder.() -> Unit): Headers {
    val builder = HeadersBuilder()
    block(builder)
    return builder.build()
}
