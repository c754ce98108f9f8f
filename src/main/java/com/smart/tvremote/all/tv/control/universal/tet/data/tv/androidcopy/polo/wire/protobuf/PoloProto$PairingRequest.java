package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$PairingRequest extends GeneratedMessageLite<PoloProto$PairingRequest, PoloProto$PairingRequest.PairingRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    private static final PoloProto$PairingRequest DEFAULT_INSTANCE;
    private static volatile Parser<PoloProto$PairingRequest> PARSER;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private int bitField0_;
    private String clientName_ = "";
    private byte memoizedIsInitialized = 2;
    private String serviceName_ = "";

    static {
        PoloProto$PairingRequest poloProto$PairingRequest = new PoloProto$PairingRequest();
        DEFAULT_INSTANCE = poloProto$PairingRequest;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$PairingRequest.class, poloProto$PairingRequest);
    }

    private PoloProto$PairingRequest() {
    }

    public static PoloProto$PairingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$PairingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PairingRequestBuilder newBuilder() {
        return (PairingRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$PairingRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequest parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$PairingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearClientName() {
        this.bitField0_ &= -3;
        this.clientName_ = getDefaultInstance().getClientName();
    }

    public void clearServiceName() {
        this.bitField0_ &= -2;
        this.serviceName_ = getDefaultInstance().getServiceName();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$PairingRequest();
            case 2:
                return new PairingRequestBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "serviceName_", "clientName_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$PairingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$PairingRequest.class) {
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

    public String getClientName() {
        return this.clientName_;
    }

    public ByteString getClientNameBytes() {
        return ByteString.copyFromUtf8(this.clientName_);
    }

    public String getServiceName() {
        return this.serviceName_;
    }

    public ByteString getServiceNameBytes() {
        return ByteString.copyFromUtf8(this.serviceName_);
    }

    public boolean hasClientName() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasServiceName() {
        return (this.bitField0_ & 1) != 0;
    }

    public void setClientName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.clientName_ = value;
    }

    public void setClientNameBytes(ByteString value) {
        this.clientName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public void setServiceName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.serviceName_ = value;
    }

    public void setServiceNameBytes(ByteString value) {
        this.serviceName_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static PairingRequestBuilder newBuilder(PoloProto$PairingRequest prototype) {
        return (PairingRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$PairingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$PairingRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequest parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$PairingRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequest parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$PairingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$PairingRequest parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$PairingRequest parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$PairingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class PairingRequestBuilder extends GeneratedMessageLite.Builder<PoloProto$PairingRequest, PairingRequestBuilder> implements MessageLiteOrBuilder {
        public PairingRequestBuilder() {
            super(PoloProto$PairingRequest.defaultInstance());
        }

        public PairingRequestBuilder setServiceName(String value) {
            copyOnWrite();
            instance.setServiceName(value);
            return this;
        }

        public PairingRequestBuilder setClientName(String value) {
            copyOnWrite();
            instance.setClientName(value);
            return this;
        }
    }
}
