package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamChunk extends GeneratedMessageLite<StreamChunk, StreamChunk.Builder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 4;
    private static final StreamChunk DEFAULT_INSTANCE;
    public static final int INFO_FIELD_NUMBER = 5;
    public static final int OFFSET_FIELD_NUMBER = 6;
    private static volatile Parser<StreamChunk> PARSER;
    private ByteString data_ = ByteString.EMPTY;
    private Info info_;
    private long offset_;

    static {
        StreamChunk defaultInstance = new StreamChunk();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StreamChunk.class, defaultInstance);
    }

    public static StreamChunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamChunk fromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public ByteString getData() {
        return this.data_;
    }

    public Info getInfo() {
        Info info = this.info_;
        return info == null ? Info.getDefaultInstance() : info;
    }

    public long getOffset() {
        return this.offset_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamChunk();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0004\u0006\u0003\u0000\u0000\u0000\u0004\n\u0005\t\u0006\u0003", new Object[]{"data_", "info_", "offset_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreamChunk> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamChunk.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<StreamChunk, StreamChunk.Builder> implements MessageLiteOrBuilder {
        public Builder(StreamChunkMarker streamChunkMarker) {
            this();
        }

        public Builder() {
            super(StreamChunk.getDefaultInstance());
        }
    }
}
