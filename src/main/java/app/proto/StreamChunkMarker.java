package app.proto;

/* Tag type for the StreamChunk builder constructor. */
public final class StreamChunkMarker {
}
