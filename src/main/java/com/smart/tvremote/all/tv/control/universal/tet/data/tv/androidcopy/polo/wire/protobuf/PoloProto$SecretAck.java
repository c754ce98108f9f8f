package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$SecretAck extends GeneratedMessageLite<PoloProto$SecretAck, PoloProto$SecretAck.SecretAckBuilder> implements MessageLiteOrBuilder {
    private static final PoloProto$SecretAck DEFAULT_INSTANCE;
    private static volatile Parser<PoloProto$SecretAck> PARSER;
    public static final int SECRET_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString secret_ = ByteString.EMPTY;

    static {
        PoloProto$SecretAck poloProto$SecretAck = new PoloProto$SecretAck();
        DEFAULT_INSTANCE = poloProto$SecretAck;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$SecretAck.class, poloProto$SecretAck);
    }

    private PoloProto$SecretAck() {
    }

    public static PoloProto$SecretAck defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$SecretAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SecretAckBuilder newBuilder() {
        return (SecretAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$SecretAck parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$SecretAck parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$SecretAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearSecret() {
        this.bitField0_ &= -2;
        this.secret_ = getDefaultInstance().getSecret();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$SecretAck();
            case 2:
                return new SecretAckBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", new Object[]{"bitField0_", "secret_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$SecretAck> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$SecretAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return this.memoizedIsInitialized;
            case 7:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getSecret() {
        return this.secret_;
    }

    public boolean hasSecret() {
        return (this.bitField0_ & 1) != 0;
    }

    public void setSecret(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.secret_ = value;
    }

    public static SecretAckBuilder newBuilder(PoloProto$SecretAck prototype) {
        return (SecretAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$SecretAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$SecretAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$SecretAck parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$SecretAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$SecretAck parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$SecretAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$SecretAck parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$SecretAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$SecretAck parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$SecretAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class SecretAckBuilder extends GeneratedMessageLite.Builder<PoloProto$SecretAck, SecretAckBuilder> implements MessageLiteOrBuilder {
        public SecretAckBuilder() {
            super(PoloProto$SecretAck.defaultInstance());
        }

        public SecretAckBuilder setSecret(ByteString value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }
    }
}
