package io.bytes

/** Convert bytes into a new ByteReadChannel. */
fun fromBytes(content: ByteArray): ByteReadChannel = byteReadChannel(content, 0, content.size)
