package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class RpcResponse extends GeneratedMessageLite<RpcResponse, RpcResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static final RpcResponse DEFAULT_INSTANCE;
    private static volatile Parser<RpcResponse> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 3;
    private ErrorInfo error_;
    private int id_;
    private ByteString result_ = ByteString.EMPTY;

    static {
        RpcResponse defaultInstance = new RpcResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RpcResponse.class, defaultInstance);
    }

    public static RpcResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RpcResponse fromDelimitedStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public ErrorInfo getError() {
        ErrorInfo errorInfo = this.error_;
        return errorInfo == null ? ErrorInfo.getDefaultInstance() : errorInfo;
    }

    public int getId() {
        return this.id_;
    }

    public ByteString getResult() {
        return this.result_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RpcResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n", new Object[]{"id_", "error_", "result_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RpcResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RpcResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RpcResponse, RpcResponse.Builder> implements MessageLiteOrBuilder {
        public Builder(RpcResponseMarker rpcResponseMarker) {
            this();
        }

        public Builder() {
            super(RpcResponse.getDefaultInstance());
        }
    }
}
