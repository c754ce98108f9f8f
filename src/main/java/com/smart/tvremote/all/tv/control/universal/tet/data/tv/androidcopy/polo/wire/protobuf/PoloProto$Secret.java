package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

// The pairing secret (field 1, bytes), written in the style of PoloProto$SecretAck.

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PoloProto$Secret extends GeneratedMessageLite<PoloProto$Secret, PoloProto$Secret.SecretBuilder> implements MessageLiteOrBuilder {
    private static final PoloProto$Secret DEFAULT_INSTANCE;
    private static volatile Parser<PoloProto$Secret> PARSER;
    public static final int SECRET_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString secret_ = ByteString.EMPTY;

    static {
        PoloProto$Secret poloProto$Secret = new PoloProto$Secret();
        DEFAULT_INSTANCE = poloProto$Secret;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$Secret.class, poloProto$Secret);
    }

    private PoloProto$Secret() {
    }

    public static PoloProto$Secret defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$Secret getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SecretBuilder newBuilder() {
        return (SecretBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SecretBuilder newBuilder(PoloProto$Secret prototype) {
        return (SecretBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$Secret();
            case 2:
                return new SecretBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", new Object[]{"bitField0_", "secret_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$Secret> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$Secret.class) {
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

    public static final class SecretBuilder extends GeneratedMessageLite.Builder<PoloProto$Secret, SecretBuilder> implements MessageLiteOrBuilder {
        public SecretBuilder() {
            super(PoloProto$Secret.defaultInstance());
        }

        public SecretBuilder setSecret(ByteString value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }
    }
}
