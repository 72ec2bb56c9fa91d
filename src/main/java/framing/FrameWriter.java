package framing;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.Buffer;

/** Writes HTTP2 transport frames. */
public interface FrameWriter extends Closeable {
  /** Sends the connection preface. */
  void connectionPreface() throws IOException;

  /** Informs peer that an additional {@code windowSizeIncrement} bytes can be transmitted. */
  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  /**
   * Ends only the given stream; the connection stays open.
   */
  void rstStream(int streamId, ErrorCode errorCode) throws IOException;

  /**
   * Sends a PING frame.
   */
  void ping(boolean ack, int payload1, int payload2) throws IOException;

  /** Tell the peer to ignore all streams greater than {@code lastGoodStreamId}. */
  void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

  /** Set local connection options. */
  void settings(Settings settings) throws IOException;

  /**
   * byteCount should not exceed maxDataLength(), the most one DATA frame may carry.
   */
  void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

  /**
   * Frames written earlier may stay buffered until this is called.
   */
  void flush() throws IOException;

  /**
   * Writes a header block for the stream.
   */
  void headers(boolean outFinished, boolean noncanonical, int streamId,
      int associatedStreamId, List<Header> headerBlock) throws IOException;

  /**
   * Returns the largest payload a DATA frame may carry.
   */
  int maxDataLength();

  /**
   * Sends settings to the peer.
   */
  void sendSettings(Settings settings) throws IOException;
}
