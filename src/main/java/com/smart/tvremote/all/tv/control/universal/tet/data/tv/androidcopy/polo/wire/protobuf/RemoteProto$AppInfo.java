/*
 * Carries one optional integer counter as an immutable protobuf-lite message that only its Builder
 * can fill. newBuilder asks the default instance for a Builder, and each Builder setter calls
 * copyOnWrite before writing through the private setter, which stores the value and marks bit 1 of
 * bitField0_. The protobuf runtime reaches this type only through dynamicMethod, which returns
 * fresh instances, builders, the shared default instance, a lazily made parser or the field layout
 * used for encoding and decoding.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The app that has the focused text field (its IME counter).
 */
public final class RemoteProto$AppInfo extends GeneratedMessageLite<RemoteProto$AppInfo, RemoteProto$AppInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Stays null until the first GET_PARSER request. It is volatile so that another thread reading
     * it sees a fully built parser.
     */
    private static volatile Parser<RemoteProto$AppInfo> PARSER;
    private static final RemoteProto$AppInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: bit 1 records that counter_ was set, even to zero.
     */
    private int bitField0_;
    private int counter_;

    private RemoteProto$AppInfo() {
    }

    static {
        // Registering during class load lets the runtime find this type's default instance by
        // class before any caller touches getDefaultInstance.
        RemoteProto$AppInfo defaultInstance = new RemoteProto$AppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$AppInfo.class, defaultInstance);
    }

    public static RemoteProto$AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasCounter() {
        return (bitField0_ & 1) != 0;
    }

    public int getCounter() {
        return counter_;
    }

    /**
     * The bit is set whatever the value is. setCounter(0) leaves counter_ at 0, but bitField0_
     * becomes 0 | 1 = 1, so hasCounter reports true.
     */
    private void setCounter(int value) {
        counter_ = value;
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$AppInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The encoded string and the field-name array go together, and the names must
                // match the declared field names, with the presence field first.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1004\000",
                        new Object[]{"bitField0_", "counter_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$AppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$AppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // A constant 1 tells the runtime that every instance counts as initialized, so no
            // check runs before build or after parse.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$AppInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCounter(int value) {
            copyOnWrite();
            instance.setCounter(value);
            return this;
        }
    }
}
