package app.proto;

/* Tag type for the DataChunk builder constructor. */
public final class DataChunkMarker {
}
