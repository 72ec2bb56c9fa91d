/*
 * Declares a suspending codec: encode turns a value into Ktor outgoing content, and decode reads a
 * byte channel into the type given by typeInfo.
 */
package network.registry

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

interface BodyCodec {
    suspend fun encode(contentType: ContentType, charset: Charset, typeInfo: TypeInfo, content: Any): OutgoingContent
    suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any?
}
