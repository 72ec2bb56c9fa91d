package framing;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;
import io.grpc.okhttp.internal.framed.HeadersMode;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okio.ByteString;

/** Reads HTTP2 transport frames. */
public interface FrameReader extends Closeable {
  boolean nextFrame(Handler handler) throws IOException;

  /**
   * Receives the frames read by {@link FrameReader#nextFrame}.
   */
  interface Handler {
    /**
     * length is the number of payload bytes of this frame that are available from source.
     */
    void data(boolean inFinished, int streamId, BufferedSource source,
        int length) throws IOException;

    /**
     * Receives a header block.
     *
     * @param inFinished true if the sender will not send further DATA frames for this stream.
     * @param streamId the stream owning these headers.
     * @param associatedStreamId the stream that triggered sending these headers.
     * @param headerBlock the headers.
     */
    void headers(boolean inFinished, boolean reply2, int streamId, int associatedStreamId,
        List<Header> headerBlock, HeadersMode headersMode);

    /**
     * Ends only the given stream; the connection and other streams stay open.
     */
    void rstStream(int streamId, ErrorCode errorCode);

    void settings(boolean clearPrevious, Settings settings);

    /**
     * ack separates a reply from a request; the two ints together hold the frame's eight opaque
     * bytes.
     */
    void ping(boolean ack, int payload1, int payload2);

    /**
     * The peer tells us to ignore all frames from streams newer than {@code lastGoodStreamId}.
     */
    void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

    /**
     * The increment is held in a long, but HTTP/2 allows only 1 to 2^31-1.
     */
    void windowUpdate(int streamId, long windowSizeIncrement);

    /**
     * Receives a push promise header block.
     *
     * @param streamId the stream the promise belongs to.
     * @param promisedStreamId the stream the promised response will be delivered on.
     * @param requestHeaders the server's promises.
     */
    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders)
        throws IOException;

    /**
     * Receives a priority frame.
     *
     * @param streamId stream ID that is sending priority
     * @param streamDependency the stream ID this stream is dependent on
     * @param weight relative proportion of priority in shared dependencies
     * @param exclusive inserts this stream ID as the sole child dependency of the
     * specified stream
     */
    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    /**
     * Called when the peer acknowledges SETTINGS that this side sent.
     */
    void ackSettings();
  }
}
