package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$Configuration extends GeneratedMessageLite<PoloProto$Configuration, PoloProto$Configuration.ConfigurationBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    private static final PoloProto$Configuration DEFAULT_INSTANCE;
    public static final int ENCODING_FIELD_NUMBER = 1;
    private static volatile Parser<PoloProto$Configuration> PARSER;
    private int bitField0_;
    private int clientRole_;
    private PoloProto$Options.Encoding encoding_;
    private byte memoizedIsInitialized = 2;

    static {
        PoloProto$Configuration poloProto$Configuration = new PoloProto$Configuration();
        DEFAULT_INSTANCE = poloProto$Configuration;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$Configuration.class, poloProto$Configuration);
    }

    private PoloProto$Configuration() {
    }

    public static PoloProto$Configuration defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$Configuration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigurationBuilder newBuilder() {
        return (ConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$Configuration parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Configuration parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$Configuration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearClientRole() {
        this.bitField0_ &= -3;
        this.clientRole_ = 0;
    }

    public void clearEncoding() {
        this.encoding_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$Configuration();
            case 2:
                return new ConfigurationBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u150b\u0001", new Object[]{"bitField0_", "encoding_", "clientRole_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$Configuration> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$Configuration.class) {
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

    public int getClientRole() {
        return this.clientRole_;
    }

    public PoloProto$Options.Encoding getEncoding() {
        PoloProto$Options.Encoding encoding = this.encoding_;
        return encoding == null ? PoloProto$Options.Encoding.getDefaultInstance() : encoding;
    }

    public boolean hasClientRole() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEncoding() {
        return (this.bitField0_ & 1) != 0;
    }

    public void mergeEncoding(PoloProto$Options.Encoding value) {
        value.getClass();
        PoloProto$Options.Encoding encoding = this.encoding_;
        if (encoding == null || encoding == PoloProto$Options.Encoding.getDefaultInstance()) {
            this.encoding_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$Options.Encoding.newBuilder(this.encoding_);
            builder.mergeFrom(value);
            this.encoding_ = (PoloProto$Options.Encoding) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public void setClientRole(int value) {
        this.bitField0_ |= 2;
        this.clientRole_ = value;
    }

    public void setEncoding(PoloProto$Options.Encoding value) {
        value.getClass();
        this.encoding_ = value;
        this.bitField0_ |= 1;
    }

    public static ConfigurationBuilder newBuilder(PoloProto$Configuration prototype) {
        return (ConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$Configuration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$Configuration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$Configuration parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$Configuration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$Configuration parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$Configuration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$Configuration parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Configuration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$Configuration parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Configuration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ConfigurationBuilder extends GeneratedMessageLite.Builder<PoloProto$Configuration, ConfigurationBuilder> implements MessageLiteOrBuilder {
        public ConfigurationBuilder() {
            super(PoloProto$Configuration.defaultInstance());
        }

        public ConfigurationBuilder setEncoding(PoloProto$Options.Encoding value) {
            copyOnWrite();
            instance.setEncoding(value);
            return this;
        }

        public ConfigurationBuilder setClientRole(int value) {
            copyOnWrite();
            instance.setClientRole(value);
            return this;
        }
    }
}
