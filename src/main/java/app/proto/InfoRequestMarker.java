package app.proto;

/* Tag type for the InfoRequest builder constructor. */
public final class InfoRequestMarker {
}
