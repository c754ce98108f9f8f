package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$ConfigurationAck extends GeneratedMessageLite<PoloProto$ConfigurationAck, PoloProto$ConfigurationAck.ConfigurationAckBuilder> implements MessageLiteOrBuilder {
    private static final PoloProto$ConfigurationAck DEFAULT_INSTANCE;
    private static volatile Parser<PoloProto$ConfigurationAck> PARSER;

    static {
        PoloProto$ConfigurationAck poloProto$ConfigurationAck = new PoloProto$ConfigurationAck();
        DEFAULT_INSTANCE = poloProto$ConfigurationAck;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$ConfigurationAck.class, poloProto$ConfigurationAck);
    }

    private PoloProto$ConfigurationAck() {
    }

    public static PoloProto$ConfigurationAck defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$ConfigurationAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigurationAckBuilder newBuilder() {
        return (ConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$ConfigurationAck parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$ConfigurationAck parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$ConfigurationAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$ConfigurationAck();
            case 2:
                return new ConfigurationAckBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$ConfigurationAck> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$ConfigurationAck.class) {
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

    public static ConfigurationAckBuilder newBuilder(PoloProto$ConfigurationAck prototype) {
        return (ConfigurationAckBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$ConfigurationAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$ConfigurationAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$ConfigurationAck parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$ConfigurationAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$ConfigurationAck parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$ConfigurationAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$ConfigurationAck parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$ConfigurationAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$ConfigurationAck parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$ConfigurationAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ConfigurationAckBuilder extends GeneratedMessageLite.Builder<PoloProto$ConfigurationAck, ConfigurationAckBuilder> implements MessageLiteOrBuilder {
        public ConfigurationAckBuilder() {
            super(PoloProto$ConfigurationAck.defaultInstance());
        }
    }
}
