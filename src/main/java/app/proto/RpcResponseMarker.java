package app.proto;

/* Tag type for the RpcResponse builder constructor. */
public final class RpcResponseMarker {
}
