package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * SetActive request and answer.
 */
public final class RemoteProto$SetActive extends GeneratedMessageLite<RemoteProto$SetActive, RemoteProto$SetActive.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$SetActive> PARSER;
    private static final RemoteProto$SetActive DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Reads 0 when unset. hasActive tells an absent value from a sent 0.
     */
    private int active_;

    private RemoteProto$SetActive() {
    }

    static {
        RemoteProto$SetActive defaultInstance = new RemoteProto$SetActive();
        DEFAULT_INSTANCE = defaultInstance;
        // Must run during class initialization, because newBuilder and the parser both start from
        // DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$SetActive.class, defaultInstance);
    }

    public static RemoteProto$SetActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasActive() {
        return (bitField0_ & 1) != 0;
    }

    public int getActive() {
        return active_;
    }

    private void setActive(int value) {
        active_ = value;
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$SetActive();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Both names must match the field names above. Renaming active_ breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1004\000",
                        new Object[]{"bitField0_", "active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$SetActive> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$SetActive.class) {
                        parser = PARSER;
                        // The second null check under the lock keeps two threads from each
                        // building a parser. Volatile makes the published parser visible whole.
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$SetActive, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setActive(int value) {
            // Copies a message already returned by build() first, so that message keeps its
            // earlier value.
            copyOnWrite();
            instance.setActive(value);
            return this;
        }
    }
}
