package app.proto;

/* Tag type for the ErrorInfo builder constructor. */
public final class BuilderMarker {
}
