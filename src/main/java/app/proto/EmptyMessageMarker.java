package app.proto;

/* Tag type for the EmptyMessage builder constructor. */
public final class EmptyMessageMarker {
}
