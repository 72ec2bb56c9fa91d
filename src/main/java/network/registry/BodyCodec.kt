package network.registry

import if_.a_2
import io.bytes.g_2
import java.nio.charset.Charset
import xe.b_2
import ye.d

/**
 * Encodes outgoing content and decodes incoming bytes for one content type.
 */
interface BodyCodec {
    suspend fun encode(contentType: b_2, charset: Charset, typeInfo: a_2, content: Any): d
    suspend fun decode(charset: Charset, typeInfo: a_2, content: g_2): Any?
}
