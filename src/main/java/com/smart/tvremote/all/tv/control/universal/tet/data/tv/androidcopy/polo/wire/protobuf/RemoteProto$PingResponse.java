/*
 * Holds the single optional int val1_ that answers a ping, laid out like the ping request with one
 * field and one presence bit. The Builder's setVal1 copies on write and calls the private setter,
 * which stores the int and raises bit 1 of bitField0_. dynamicMethod serves the protobuf lite
 * runtime with instances, builders, the field schema and a parser created once on first request.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Answer to a ping.
 */
public final class RemoteProto$PingResponse extends GeneratedMessageLite<RemoteProto$PingResponse, RemoteProto$PingResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$PingResponse> PARSER;
    private static final RemoteProto$PingResponse DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Reads as 0 when absent. hasVal1 distinguishes that from a value explicitly set to 0.
     */
    private int val1_;

    private RemoteProto$PingResponse() {
    }

    static {
        RemoteProto$PingResponse defaultInstance = new RemoteProto$PingResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime locate this default by class when it parses or builds the
        // message.
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$PingResponse.class, defaultInstance);
    }

    public static RemoteProto$PingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasVal1() {
        return (bitField0_ & 1) != 0;
    }

    public int getVal1() {
        return val1_;
    }

    private void setVal1(int value) {
        val1_ = value;
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$PingResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Each name in the array must match a declared field, because the runtime accesses
                // the fields reflectively.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1004\000",
                        new Object[]{"bitField0_", "val1_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Uses one volatile read on the fast path and a second check under the class lock,
                // so exactly one parser is stored.
                Parser<RemoteProto$PingResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$PingResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always initialized, so no field is required when building or parsing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$PingResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVal1(int value) {
            // Copies before mutating so earlier built responses are not changed.
            copyOnWrite();
            instance.setVal1(value);
            return this;
        }
    }
}
