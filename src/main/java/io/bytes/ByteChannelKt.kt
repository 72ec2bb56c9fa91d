package io.bytes

import java.nio.ByteBuffer

fun newByteChannel(isClosedForWrite: Boolean = false): ByteChannelHandle =
    ByteBufferChannel(isClosedForWrite)

/**
 * The buffer wraps [content] without copying, so later changes to the array show through.
 */
fun byteReadChannel(content: ByteArray, offset: Int, length: Int): ByteReadChannel {
    val buffer = ByteBuffer.wrap(content, offset, length)
    return ByteBufferChannel(buffer)
}
