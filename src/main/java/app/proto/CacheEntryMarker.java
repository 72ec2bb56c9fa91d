package app.proto;

/* Tag type for the CacheEntry builder constructor. */
public final class CacheEntryMarker {
}
