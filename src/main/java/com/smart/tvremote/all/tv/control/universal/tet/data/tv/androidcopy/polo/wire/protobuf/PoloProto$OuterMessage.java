package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PoloProto$OuterMessage extends GeneratedMessageLite<PoloProto$OuterMessage, PoloProto$OuterMessage.OuterMessageBuilder> implements MessageLiteOrBuilder {
    public static final int CONFIGURATIONACK_FIELD_NUMBER = 31;
    public static final int CONFIGURATION_FIELD_NUMBER = 30;
    private static final PoloProto$OuterMessage DEFAULT_INSTANCE;
    public static final int OPTIONS_FIELD_NUMBER = 20;
    public static final int PAIRINGREQUESTACK_FIELD_NUMBER = 11;
    public static final int PAIRINGREQUEST_FIELD_NUMBER = 10;
    private static volatile Parser<PoloProto$OuterMessage> PARSER;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
    public static final int SECRETACK_FIELD_NUMBER = 41;
    public static final int SECRET_FIELD_NUMBER = 40;
    public static final int STATUS_BAD_CONFIGURATION_VALUE = 401;
    public static final int STATUS_BAD_SECRET_VALUE = 402;
    public static final int STATUS_ERROR_VALUE = 400;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int STATUS_OK_VALUE = 200;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int protocolVersion_ = 1;
    public int requestCase_ = 0;
    private Object request_;
    public int status_;

    static {
        PoloProto$OuterMessage poloProto$OuterMessage = new PoloProto$OuterMessage();
        DEFAULT_INSTANCE = poloProto$OuterMessage;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$OuterMessage.class, poloProto$OuterMessage);
    }

    private PoloProto$OuterMessage() {
    }

    public static PoloProto$OuterMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PoloProto$OuterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OuterMessageBuilder newBuilder() {
        return (OuterMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$OuterMessage parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$OuterMessage parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$OuterMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void clearConfiguration() {
        if (this.requestCase_ == 30) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearConfigurationAck() {
        if (this.requestCase_ == 31) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearOptions() {
        if (this.requestCase_ == 20) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearPairingRequest() {
        if (this.requestCase_ == 10) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearPairingRequestAck() {
        if (this.requestCase_ == 11) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearProtocolVersion() {
        this.bitField0_ &= -2;
        this.protocolVersion_ = 1;
    }

    public void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }

    public void clearSecret() {
        if (this.requestCase_ == 40) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearSecretAck() {
        if (this.requestCase_ == 41) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }

    public void clearStatus() {
        this.bitField0_ &= -3;
        this.status_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$OuterMessage();
            case 2:
                return new OuterMessageBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0001\u0001\u0001)\t\u0000\u0000\u0007\u0001\u150b\u0000\u0002\u150b\u0001\n\u143c\u0000\u000b\u103c\u0000\u0014\u143c\u0000\u001e\u143c\u0000\u001f\u103c\u0000(\u143c\u0000)\u143c\u0000", new Object[]{"request_", "requestCase_", "bitField0_", "protocolVersion_", "status_", PoloProto$PairingRequest.class, PoloProto$PairingRequestAck.class, PoloProto$Options.class, PoloProto$Configuration.class, PoloProto$ConfigurationAck.class, PoloProto$Secret.class, PoloProto$SecretAck.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$OuterMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$OuterMessage.class) {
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

    public PoloProto$Configuration getConfiguration() {
        return this.requestCase_ == 30 ? (PoloProto$Configuration) this.request_ : PoloProto$Configuration.getDefaultInstance();
    }

    public PoloProto$ConfigurationAck getConfigurationAck() {
        return this.requestCase_ == 31 ? (PoloProto$ConfigurationAck) this.request_ : PoloProto$ConfigurationAck.getDefaultInstance();
    }

    public PoloProto$Options getOptions() {
        return this.requestCase_ == 20 ? (PoloProto$Options) this.request_ : PoloProto$Options.getDefaultInstance();
    }

    public PoloProto$PairingRequest getPairingRequest() {
        return this.requestCase_ == 10 ? (PoloProto$PairingRequest) this.request_ : PoloProto$PairingRequest.getDefaultInstance();
    }

    public PoloProto$PairingRequestAck getPairingRequestAck() {
        return this.requestCase_ == 11 ? (PoloProto$PairingRequestAck) this.request_ : PoloProto$PairingRequestAck.getDefaultInstance();
    }

    public int getProtocolVersion() {
        return this.protocolVersion_;
    }

    public RequestCase getRequestCase() {
        int i = this.requestCase_;
        if (i == 0) {
            return RequestCase.REQUEST_NOT_SET;
        }
        if (i == 20) {
            return RequestCase.OPTIONS;
        }
        if (i == 10) {
            return RequestCase.PAIRINGREQUEST;
        }
        if (i == 11) {
            return RequestCase.PAIRINGREQUESTACK;
        }
        if (i == 30) {
            return RequestCase.CONFIGURATION;
        }
        if (i == 31) {
            return RequestCase.CONFIGURATIONACK;
        }
        if (i == 40) {
            return RequestCase.SECRET;
        }
        if (i != 41) {
            return null;
        }
        return RequestCase.SECRETACK;
    }

    public PoloProto$Secret getSecret() {
        return this.requestCase_ == 40 ? (PoloProto$Secret) this.request_ : PoloProto$Secret.getDefaultInstance();
    }

    public PoloProto$SecretAck getSecretAck() {
        return this.requestCase_ == 41 ? (PoloProto$SecretAck) this.request_ : PoloProto$SecretAck.getDefaultInstance();
    }

    public int getStatus() {
        return this.status_;
    }

    public boolean hasConfiguration() {
        return this.requestCase_ == 30;
    }

    public boolean hasConfigurationAck() {
        return this.requestCase_ == 31;
    }

    public boolean hasOptions() {
        return this.requestCase_ == 20;
    }

    public boolean hasPairingRequest() {
        return this.requestCase_ == 10;
    }

    public boolean hasPairingRequestAck() {
        return this.requestCase_ == 11;
    }

    public boolean hasProtocolVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSecret() {
        return this.requestCase_ == 40;
    }

    public boolean hasSecretAck() {
        return this.requestCase_ == 41;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public void mergeConfiguration(PoloProto$Configuration value) {
        value.getClass();
        if (this.requestCase_ != 30 || this.request_ == PoloProto$Configuration.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$Configuration.newBuilder((PoloProto$Configuration) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 30;
    }

    public void mergeConfigurationAck(PoloProto$ConfigurationAck value) {
        value.getClass();
        if (this.requestCase_ != 31 || this.request_ == PoloProto$ConfigurationAck.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$ConfigurationAck.newBuilder((PoloProto$ConfigurationAck) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 31;
    }

    public void mergeOptions(PoloProto$Options value) {
        value.getClass();
        if (this.requestCase_ != 20 || this.request_ == PoloProto$Options.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$Options.newBuilder((PoloProto$Options) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 20;
    }

    public void mergePairingRequest(PoloProto$PairingRequest value) {
        value.getClass();
        if (this.requestCase_ != 10 || this.request_ == PoloProto$PairingRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$PairingRequest.newBuilder((PoloProto$PairingRequest) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 10;
    }

    public void mergePairingRequestAck(PoloProto$PairingRequestAck value) {
        value.getClass();
        if (this.requestCase_ != 11 || this.request_ == PoloProto$PairingRequestAck.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$PairingRequestAck.newBuilder((PoloProto$PairingRequestAck) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 11;
    }

    public void mergeSecret(PoloProto$Secret value) {
        value.getClass();
        if (this.requestCase_ != 40 || this.request_ == PoloProto$Secret.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$Secret.newBuilder((PoloProto$Secret) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 40;
    }

    public void mergeSecretAck(PoloProto$SecretAck value) {
        value.getClass();
        if (this.requestCase_ != 41 || this.request_ == PoloProto$SecretAck.getDefaultInstance()) {
            this.request_ = value;
        } else {
            GeneratedMessageLite.Builder builder = PoloProto$SecretAck.newBuilder((PoloProto$SecretAck) this.request_);
            builder.mergeFrom(value);
            this.request_ = builder.buildPartial();
        }
        this.requestCase_ = 41;
    }

    public void setConfiguration(PoloProto$Configuration value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 30;
    }

    public void setConfigurationAck(PoloProto$ConfigurationAck value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 31;
    }

    public void setOptions(PoloProto$Options value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 20;
    }

    public void setPairingRequest(PoloProto$PairingRequest value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 10;
    }

    public void setPairingRequestAck(PoloProto$PairingRequestAck value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 11;
    }

    public void setProtocolVersion(int value) {
        this.bitField0_ |= 1;
        this.protocolVersion_ = value;
    }

    public void setSecret(PoloProto$Secret value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 40;
    }

    public void setSecretAck(PoloProto$SecretAck value) {
        value.getClass();
        this.request_ = value;
        this.requestCase_ = 41;
    }

    public void setStatus(int value) {
        this.bitField0_ |= 2;
        this.status_ = value;
    }

    public static OuterMessageBuilder newBuilder(PoloProto$OuterMessage prototype) {
        return (OuterMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$OuterMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$OuterMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$OuterMessage parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$OuterMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$OuterMessage parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$OuterMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$OuterMessage parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$OuterMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$OuterMessage parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$OuterMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public enum RequestCase {
        PAIRINGREQUEST(10),
        PAIRINGREQUESTACK(11),
        OPTIONS(20),
        CONFIGURATION(30),
        CONFIGURATIONACK(31),
        SECRET(40),
        SECRETACK(41),
        REQUEST_NOT_SET(0);
        
        public final int number;

        private RequestCase(int number2) {
            this.number = number2;
        }
    }

    public static final class OuterMessageBuilder extends GeneratedMessageLite.Builder<PoloProto$OuterMessage, OuterMessageBuilder> implements MessageLiteOrBuilder {
        public OuterMessageBuilder() {
            super(PoloProto$OuterMessage.defaultInstance());
        }

        public OuterMessageBuilder setProtocolVersion(int value) {
            copyOnWrite();
            instance.setProtocolVersion(value);
            return this;
        }

        public OuterMessageBuilder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public OuterMessageBuilder setPairingRequest(PoloProto$PairingRequest value) {
            copyOnWrite();
            instance.setPairingRequest(value);
            return this;
        }

        public OuterMessageBuilder setPairingRequestAck(PoloProto$PairingRequestAck value) {
            copyOnWrite();
            instance.setPairingRequestAck(value);
            return this;
        }

        public OuterMessageBuilder setOptions(PoloProto$Options value) {
            copyOnWrite();
            instance.setOptions(value);
            return this;
        }

        public OuterMessageBuilder setConfiguration(PoloProto$Configuration value) {
            copyOnWrite();
            instance.setConfiguration(value);
            return this;
        }

        public OuterMessageBuilder setConfigurationAck(PoloProto$ConfigurationAck value) {
            copyOnWrite();
            instance.setConfigurationAck(value);
            return this;
        }

        public OuterMessageBuilder setSecret(PoloProto$Secret value) {
            copyOnWrite();
            instance.setSecret(value);
            return this;
        }

        public OuterMessageBuilder setSecretAck(PoloProto$SecretAck value) {
            copyOnWrite();
            instance.setSecretAck(value);
            return this;
        }
    }
}
