/*
 * Holds an optional integer code and an optional nested RemoteProto$DeviceInfo as an immutable
 * protobuf-lite message. A Builder from newBuilder sets either field; each private setter stores
 * the value and marks its own presence bit in bitField0_, bit 1 for code and bit 2 for device
 * info. getDeviceInfo swaps an absent nested message for DeviceInfo's default instance, so readers
 * never see null. dynamicMethod serves the runtime's requests for instances, builders, the parser
 * and the field layout.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Configure request of the TV (code) and the client answer (code, device info).
 */
public final class RemoteProto$Configure extends GeneratedMessageLite<RemoteProto$Configure, RemoteProto$Configure.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$Configure> PARSER;
    private static final RemoteProto$Configure DEFAULT_INSTANCE;
    private int bitField0_;
    private int code_;
    /**
     * Stays null until setDeviceInfo runs. Read it through getDeviceInfo, not directly.
     */
    private RemoteProto$DeviceInfo deviceInfo_;

    private RemoteProto$Configure() {
    }

    static {
        RemoteProto$Configure defaultInstance = new RemoteProto$Configure();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$Configure.class, defaultInstance);
    }

    public static RemoteProto$Configure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Bit 1 of bitField0_ tracks code_. Bit 2, checked in hasDeviceInfo, tracks deviceInfo_, so
     * the two flags never interfere.
     */
    public boolean hasCode() {
        return (bitField0_ & 1) != 0;
    }

    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        code_ = value;
        bitField0_ |= 1;
    }

    public boolean hasDeviceInfo() {
        return (bitField0_ & 2) != 0;
    }

    public RemoteProto$DeviceInfo getDeviceInfo() {
        // If only setCode was called, this returns DeviceInfo's shared default instance while
        // hasDeviceInfo is false, so check hasDeviceInfo to tell an absent value from an empty
        // one.
        return deviceInfo_ == null ? RemoteProto$DeviceInfo.getDefaultInstance() : deviceInfo_;
    }

    private void setDeviceInfo(RemoteProto$DeviceInfo value) {
        // A null value throws NullPointerException here, and neither deviceInfo_ nor its bit
        // changes.
        value.getClass();
        deviceInfo_ = value;
        bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$Configure();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name array lists the presence field, then code_, then deviceInfo_, in the
                // order the encoded string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1004\000\002\u1009\001",
                        new Object[]{"bitField0_", "code_", "deviceInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$Configure> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$Configure.class) {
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
                // Every instance is reported as initialized, so a Configure built with neither
                // field set still passes build and parse.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$Configure, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setDeviceInfo(RemoteProto$DeviceInfo value) {
            // The nested message is stored as given; the Builder copies only this outer message
            // before writing.
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }
    }
}
