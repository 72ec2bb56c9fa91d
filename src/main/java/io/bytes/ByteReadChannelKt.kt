package io.bytes

import io.ktor.utils.io.ByteReadChannel

/** Convert bytes into a new ByteReadChannel. */
fun fromBytes(content: ByteArray): ByteReadChannel = byteReadChannel(content, 0, content.size)
