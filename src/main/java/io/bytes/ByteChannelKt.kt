/*
 * Thin wrappers over Ktor's ByteChannel and ByteReadChannel factories that pass every argument
 * through unchanged.
 */
package io.bytes

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel

fun newByteChannel(isClosedForWrite: Boolean = false): ByteChannel =
    ByteChannel(isClosedForWrite)

fun byteReadChannel(content: ByteArray, offset: Int, length: Int): ByteReadChannel {
    return ByteReadChannel(content, offset, length)
}
