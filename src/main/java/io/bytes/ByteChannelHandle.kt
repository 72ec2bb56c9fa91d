/*
 * Joins Ktor's byte read and write contracts into one handle that also accepts a Job.
 */
package io.bytes

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.Job

/**
 * Combined read/write byte channel handle.
 */
internal interface ByteChannelHandle : ByteReadChannel, ByteWriteChannel {
    fun attachBuffer(buffer: Job)
}
