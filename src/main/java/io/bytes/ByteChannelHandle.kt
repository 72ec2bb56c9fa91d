package io.bytes

import ak.b2_2

/**
 * Combined read/write byte channel handle.
 */
internal interface ByteChannelHandle : ByteReadChannel, ByteWriteChannel {
    /**
     * Binds [buffer] to this handle for both reading and writing.
     */
    fun attachBuffer(buffer: b2_2)
}
