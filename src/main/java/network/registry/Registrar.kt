package network.registry

import xe.b_2

/**
 * Binds a codec to a content type; configFn runs against that same codec.
 */
interface Registrar {
    fun <T : BodyCodec> register(contentType: b_2, codec: T, configFn: T.() -> Unit = {})
}
