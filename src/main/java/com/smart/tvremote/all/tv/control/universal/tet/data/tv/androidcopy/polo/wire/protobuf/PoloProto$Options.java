package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PoloProto$Options extends GeneratedMessageLite<PoloProto$Options, PoloProto$Options.OptionsBuilder> implements MessageLiteOrBuilder {
    private static final PoloProto$Options DEFAULT_INSTANCE;
    public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
    public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
    private static volatile Parser<PoloProto$Options> PARSER;
    public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
    public static final int ROLE_TYPE_INPUT = 1;
    public static final int ROLE_TYPE_INPUT_VALUE = 1;
    public static final int ROLE_TYPE_OUTPUT = 2;
    public static final int ROLE_TYPE_OUTPUT_VALUE = 2;
    public static final int ROLE_TYPE_UNKNOWN = 0;
    public static final int ROLE_TYPE_UNKNOWN_VALUE = 0;
    private int bitField0_;
    private Internal.ProtobufList<Encoding> inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<Encoding> outputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    private int preferredRole_;

    public interface EncodingOrBuilder extends MessageLiteOrBuilder {
    }

    static {
        PoloProto$Options poloProto$Options = new PoloProto$Options();
        DEFAULT_INSTANCE = poloProto$Options;
        GeneratedMessageLite.registerDefaultInstance(PoloProto$Options.class, poloProto$Options);
    }

    private PoloProto$Options() {
    }

    public static PoloProto$Options defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureInputEncodingsIsMutable() {
        Internal.ProtobufList<Encoding> encodings = this.inputEncodings_;
        if (!encodings.isModifiable()) {
            this.inputEncodings_ = GeneratedMessageLite.mutableCopy(encodings);
        }
    }

    private void ensureOutputEncodingsIsMutable() {
        Internal.ProtobufList<Encoding> encodings = this.outputEncodings_;
        if (!encodings.isModifiable()) {
            this.outputEncodings_ = GeneratedMessageLite.mutableCopy(encodings);
        }
    }

    public static PoloProto$Options getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PoloProto$Options parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Options parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<PoloProto$Options> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void addAllInputEncodings(Iterable<? extends Encoding> values) {
        ensureInputEncodingsIsMutable();
        AbstractMessageLite.addAll(values, this.inputEncodings_);
    }

    public void addAllOutputEncodings(Iterable<? extends Encoding> values) {
        ensureOutputEncodingsIsMutable();
        AbstractMessageLite.addAll(values, this.outputEncodings_);
    }

    public void addInputEncodings(Encoding value) {
        value.getClass();
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(value);
    }

    public void addOutputEncodings(Encoding value) {
        value.getClass();
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(value);
    }

    public void clearInputEncodings() {
        this.inputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public void clearOutputEncodings() {
        this.outputEncodings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public void clearPreferredRole() {
        this.bitField0_ &= -2;
        this.preferredRole_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // case numbers come from the MethodToInvoke switch map
        switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
            case 1:
                return new PoloProto$Options();
            case 2:
                return new OptionsBuilder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0002\u0001\u041b\u0002\u041b\u0003\u100b\u0000", new Object[]{"bitField0_", "inputEncodings_", Encoding.class, "outputEncodings_", Encoding.class, "preferredRole_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PoloProto$Options> parser = PARSER;
                if (parser == null) {
                    synchronized (PoloProto$Options.class) {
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

    public Encoding getInputEncodings(int index) {
        return this.inputEncodings_.get(index);
    }

    public int getInputEncodingsCount() {
        return this.inputEncodings_.size();
    }

    public List<Encoding> getInputEncodingsList() {
        return this.inputEncodings_;
    }

    public EncodingOrBuilder getInputEncodingsOrBuilder(int index) {
        return this.inputEncodings_.get(index);
    }

    public List<? extends EncodingOrBuilder> getInputEncodingsOrBuilderList() {
        return this.inputEncodings_;
    }

    public Encoding getOutputEncodings(int index) {
        return this.outputEncodings_.get(index);
    }

    public int getOutputEncodingsCount() {
        return this.outputEncodings_.size();
    }

    public List<Encoding> getOutputEncodingsList() {
        return this.outputEncodings_;
    }

    public EncodingOrBuilder getOutputEncodingsOrBuilder(int index) {
        return this.outputEncodings_.get(index);
    }

    public List<? extends EncodingOrBuilder> getOutputEncodingsOrBuilderList() {
        return this.outputEncodings_;
    }

    public int getPreferredRole() {
        return this.preferredRole_;
    }

    public boolean hasPreferredRole() {
        return (this.bitField0_ & 1) != 0;
    }

    public void removeInputEncodings(int index) {
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.remove(index);
    }

    public void removeOutputEncodings(int index) {
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.remove(index);
    }

    public void setInputEncodings(int index, Encoding value) {
        value.getClass();
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.set(index, value);
    }

    public void setOutputEncodings(int index, Encoding value) {
        value.getClass();
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.set(index, value);
    }

    public void setPreferredRole(int value) {
        this.bitField0_ |= 1;
        this.preferredRole_ = value;
    }

    public static OptionsBuilder newBuilder(PoloProto$Options prototype) {
        return (OptionsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PoloProto$Options parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$Options parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$Options parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$Options parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public void addInputEncodings(int index, Encoding value) {
        value.getClass();
        ensureInputEncodingsIsMutable();
        this.inputEncodings_.add(index, value);
    }

    public void addOutputEncodings(int index, Encoding value) {
        value.getClass();
        ensureOutputEncodingsIsMutable();
        this.outputEncodings_.add(index, value);
    }

    public static PoloProto$Options parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PoloProto$Options parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PoloProto$Options parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Options parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PoloProto$Options parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PoloProto$Options parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Encoding extends GeneratedMessageLite<Encoding, Encoding.EncodingBuilder> implements EncodingOrBuilder {
        private static final Encoding DEFAULT_INSTANCE;
        private static volatile Parser<Encoding> PARSER;
        public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        private int symbolLength_;
        private int type_;

        static {
            Encoding encoding = new Encoding();
            DEFAULT_INSTANCE = encoding;
            GeneratedMessageLite.registerDefaultInstance(Encoding.class, encoding);
        }

        private Encoding() {
        }

        public static Encoding defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Encoding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EncodingBuilder newBuilder() {
            return (EncodingBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Encoding parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(ByteBuffer data) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Encoding> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public void clearSymbolLength() {
            this.bitField0_ &= -3;
            this.symbolLength_ = 0;
        }

        public void clearType() {
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // case numbers come from the MethodToInvoke switch map
            switch (PoloProtoSwitchMap.Methods.ordinals[method.ordinal()]) {
                case 1:
                    return new Encoding();
                case 2:
                    return new EncodingBuilder();
                case 3:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150b\u0000\u0002\u150b\u0001", new Object[]{"bitField0_", "type_", "symbolLength_"});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Encoding> parser = PARSER;
                    if (parser == null) {
                        synchronized (Encoding.class) {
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

        public int getSymbolLength() {
            return this.symbolLength_;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasSymbolLength() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) != 0;
        }

        public void setSymbolLength(int value) {
            this.bitField0_ |= 2;
            this.symbolLength_ = value;
        }

        public void setType(int value) {
            this.bitField0_ |= 1;
            this.type_ = value;
        }

        public static EncodingBuilder newBuilder(Encoding prototype) {
            return (EncodingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Encoding parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Encoding parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(ByteString data) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Encoding parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(byte[] data) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Encoding parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Encoding parseFrom(InputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Encoding parseFrom(CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Encoding parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class EncodingBuilder extends GeneratedMessageLite.Builder<Encoding, EncodingBuilder> implements EncodingOrBuilder {
            public EncodingBuilder() {
                super(Encoding.defaultInstance());
            }

            public final void setType2(int value) {
                copyOnWrite();
                ((Encoding) this.instance).setType(value);
            }

            public final EncodingBuilder setSymbolLength(int value) {
                copyOnWrite();
                instance.setSymbolLength(value);
                return this;
            }
        }
    }

    public static final class OptionsBuilder extends GeneratedMessageLite.Builder<PoloProto$Options, OptionsBuilder> implements MessageLiteOrBuilder {
        public OptionsBuilder() {
            super(PoloProto$Options.defaultInstance());
        }

        public OptionsBuilder addInputEncodings(Encoding value) {
            copyOnWrite();
            instance.addInputEncodings(value);
            return this;
        }

        public OptionsBuilder setPreferredRole(int value) {
            copyOnWrite();
            instance.setPreferredRole(value);
            return this;
        }
    }
}
