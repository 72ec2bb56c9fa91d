package app.proto;

/* Tag type for the InfoResponse builder constructor. */
public final class InfoResponseMarker {
}
