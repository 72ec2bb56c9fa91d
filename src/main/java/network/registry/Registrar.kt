/*
 * Registers a codec under a content type; configFn defaults to an empty block.
 */
package network.registry

import io.ktor.http.ContentType

interface Registrar {
    fun <T : BodyCodec> register(contentType: ContentType, codec: T, configFn: T.() -> Unit = {})
}
