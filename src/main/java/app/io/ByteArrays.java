/*
 * Gathers stream bytes into arrays. readAll passes an empty queue to readChunks, which reads into
 * growing chunks, queues each one and keeps a running total; at end of stream concatChunks joins
 * the queue into one array of exactly that total. copy pumps one newBuffer buffer until end of
 * stream and returns the byte count. nullOutputStream discards writes after checking arguments.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import com.google.common.base.Preconditions;

import com.google.common.math.IntMath;

public final class ByteArrays {
    private static final int BUFFER_SIZE = 8192;
    /**
     * Single-byte writes vanish; array writes still throw on a null array or on an out-of-range
     * offset and length.
     */
    public static final OutputStream nullOutputStream = new OutputStream() {
        @Override
        public void write(int b) {
        }

        @Override
        public String toString() {
            return "ByteStreams.nullOutputStream()";
        }

        @Override
        public void write(byte[] b) {
            Preconditions.checkNotNull(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            Preconditions.checkNotNull(b);
            Preconditions.checkPositionIndexes(off, off + len, b.length);
        }
    };

    // Joins the queued chunks into a single array of the given total length.
    public static byte[] concatChunks(Queue<byte[]> queue, int totalLength) {
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] first = queue.remove();
        // When the first chunk already holds every byte it is returned as is, without copying.
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // Later chunks fill from offset totalLength minus remaining; only count bytes are taken
        // from each because the last chunk may be partly filled.
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = queue.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(outputStream);
        byte[] buffer = newBuffer();
        long total = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return total;
            }
            outputStream.write(buffer, 0, read);
            total += read;
        }
    }

    public static byte[] readAll(InputStream inputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        return readChunks(inputStream, new ArrayDeque(20), 0);
    }

    // Reads the stream into growing chunks, up to the largest array size allowed.
    public static byte[] readChunks(InputStream inputStream, Queue<byte[]> queue, int totalLength) throws IOException {
        // Starting from nothing, highestOneBit(0) is 0, so the first chunk is 128 bytes; larger
        // starting totals begin at twice their highest bit, capped at 8192.
        int bufferSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(totalLength) * 2));
        while (totalLength < 2147483639) {
            int remaining = 2147483639 - totalLength;
            int chunkSize = Math.min(bufferSize, remaining);
            byte[] chunk = new byte[chunkSize];
            queue.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return concatChunks(queue, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            // Chunks grow fourfold below 4096 and double after that, so 128, 512, 2048, 8192,
            // 16384; saturation stops the product wrapping negative.
            bufferSize = IntMath.saturatedMultiply(bufferSize, bufferSize < 4096 ? 4 : 2);
        }
        // A stream exactly at the limit ends cleanly only if no further byte follows.
        if (inputStream.read() == -1) {
            return concatChunks(queue, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] newBuffer() {
        return new byte[8192];
    }
}
