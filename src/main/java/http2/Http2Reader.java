package http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Reads HTTP/2 connection frames.
 */
public interface Http2Reader extends Closeable {
  /**
   * Accepts events about an HTTP/2 connection, including a data stream.
   */
  interface Handler2 {
    /**
     * Delivers length bytes of a DATA frame for streamId; inFinished marks the last frame from the
     * peer.
     */
    void data(boolean inFinished, int streamId, okio.e_2 source, int length)
        throws IOException;

    /**
     * Incoming headers for a stream.
     *
     * @param streamId the stream owning these headers.
     * @param associatedStreamId the stream that triggered the sender to create
     *     this stream.
     */
    void onHeaders(boolean inFinished, boolean outFinished,
        int streamId, int associatedStreamId, List<Header> headerBlock, HeadersMode headersMode);

    void onRstStream(int streamId, ErrorCode errorCode);

    void onSettings(boolean clearPrevious, Settings settings);

    void ackSettings();

    /**
     * The two ints carry the eight-byte PING payload as two 32-bit halves; reply is true for an
     * acknowledgement.
     */
    void ping(boolean reply, int payload1, int payload2);

    /**
     * Streams above lastGoodStreamId were not processed by the peer.
     */
    void onGoAway(int lastGoodStreamId, ErrorCode errorCode, okio.f_2 debugData);

    /**
     * Increment to add to the flow-control window; stream 0 means the whole connection.
     */
    void windowUpdate(int streamId, long windowSizeIncrement);

    void priority(int streamId, int streamDependency, int weight, boolean exclusive);

    void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders)
        throws IOException;
  }

  boolean nextFrame(Handler2 handler) throws IOException;
}
