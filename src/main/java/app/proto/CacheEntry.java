package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.Collections;
import java.util.Map;

public final class CacheEntry extends GeneratedMessageLite<CacheEntry, CacheEntry.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENT_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 5;
    public static final int EXPIRES_FIELD_NUMBER = 3;
    private static volatile Parser<CacheEntry> PARSER = null;
    public static final int SUBS_FIELD_NUMBER = 6;
    public static final int TTL_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final CacheEntry DEFAULT_INSTANCE;
    private boolean expires_;
    private int ttl_;
    private MapFieldLite<String, Subscription> subs_ = MapFieldLite.emptyMapField();
    private String client_ = "";
    private String version_ = "";
    private ByteString data_ = ByteString.EMPTY;

    static {
        CacheEntry defaultInstance = new CacheEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CacheEntry.class, defaultInstance);
    }

    public static CacheEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CacheEntry fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public String getClient() {
        return this.client_;
    }

    public ByteString getData() {
        return this.data_;
    }

    public boolean getExpires() {
        return this.expires_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CacheEntry();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007\u0004\u000b\u0005\n\u00062", new Object[]{"client_", "version_", "expires_", "ttl_", "data_", "subs_", SubsHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CacheEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheEntry.class) {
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

    public Map<String, Subscription> getSubsMap() {
        return Collections.unmodifiableMap(internalGetSubs());
    }

    public int getTtl() {
        return this.ttl_;
    }

    public final MapFieldLite<String, Subscription> internalGetSubs() {
        return this.subs_;
    }

    /* Default entry describing the key and value types of the subs map. */
    public static final class SubsHolder {

        public static final MapEntryLite<String, Subscription> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", WireFormat.FieldType.MESSAGE, Subscription.getDefaultInstance());
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CacheEntry, CacheEntry.Builder> implements MessageLiteOrBuilder {
        public Builder(CacheEntryMarker cacheEntryMarker) {
            this();
        }

        public Builder() {
            super(CacheEntry.getDefaultInstance());
        }
    }
}
