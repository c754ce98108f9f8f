package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$PairingRequestAck extends GeneratedMessageLite<PoloProto$PairingRequestAck, PoloProto$PairingRequestAck.PairingRequestAckBuilder> implements MessageLiteOrBuilder {
    private static final PoloProto$PairingRequestAck DEFAULT_INSTANCE;
    private static volatile Parser<PoloProto$PairingRequestAck> PARSER;
    public static final int SERVER_NAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private String serverName_ = "";

    static {
        PoloProto$PairingRequestAck poloProto$PairingRequestAck = new PoloProto$PairingRequestAck();
        DEFAULT_INSTANCE = poloProto$PairingRequestAck;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingRequestAck.class, poloProto$PairingRequestAck);
    }

    private PoloProto$PairingRequestAck() {
    }

    public static PoloProto$PairingRequestAck defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$PairingRequestAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PairingRequestAckBuilder newBuilder() {
        return (PairingRequestAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$PairingRequestAck parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequestAck parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$PairingRequestAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearServerName() {
        this.bitField0_ &= -2;
        this.serverName_ = getDefaultInstance().getServerName();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$PairingRequestAck();
            case 2:
                return new PairingRequestAckBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "serverName_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$PairingRequestAck> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$PairingRequestAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getServerName() {
        return this.serverName_;
    }

    public ByteString getServerNameBytes() {
        return ByteString.copyFromUtf8(this.serverName_);
    }

    public boolean hasServerName() {
        return (this.bitField0_ & 1) != 0;
    }

    public void setServerName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.serverName_ = value;
    }

    public void setServerNameBytes(ByteString value) {
        this.serverName_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static PairingRequestAckBuilder newBuilder(PoloProto$PairingRequestAck prototype) {
        return (PairingRequestAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$PairingRequestAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$PairingRequestAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequestAck parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$PairingRequestAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequestAck parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$PairingRequestAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequestAck parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequestAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$PairingRequestAck parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequestAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class PairingRequestAckBuilder extends GeneratedMessageLite.Builder<PoloProto$PairingRequestAck, PairingRequestAckBuilder> implements MessageLiteOrBuilder {
        public PairingRequestAckBuilder() {
            super(PoloProto$PairingRequestAck.defaultInstance());
        }

        public PairingRequestAckBuilder setServerName(String value) {
            copyOnWrite();
            instance.setServerName(value);
            return this;
        }
    }
}
