/*
 * Immutable protobuf-lite message carrying three int fields: sample rate, channel config and audio
 * format. VoiceBegin nests it as its voice config. Each field has a has/get pair backed by one bit
 * of bitField0_. The private setters store a value and raise its bit, and they are reached only
 * through the Builder after copyOnWrite. dynamicMethod is the runtime's single entry point for new
 * instances, builders, the field layout, the default instance and the lazily made parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Audio format of a voice session.
 */
public final class RemoteProto$VoiceConfig extends GeneratedMessageLite<RemoteProto$VoiceConfig, RemoteProto$VoiceConfig.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$VoiceConfig> PARSER;
    private static final RemoteProto$VoiceConfig DEFAULT_INSTANCE;
    /**
     * Bits 1, 2 and 4 mark sampleRate, channelConfig and audioFormat. With only sample rate and
     * audio format set, the value is 5, so hasChannelConfig is false and getChannelConfig returns
     * 0.
     */
    private int bitField0_;
    private int sampleRate_;
    private int channelConfig_;
    private int audioFormat_;

    private RemoteProto$VoiceConfig() {
    }

    static {
        RemoteProto$VoiceConfig defaultInstance = new RemoteProto$VoiceConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$VoiceConfig.class, defaultInstance);
    }

    public static RemoteProto$VoiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasSampleRate() {
        return (bitField0_ & 1) != 0;
    }

    public int getSampleRate() {
        // An unset field reads 0, the same as an explicit 0; only hasSampleRate tells them apart.
        return sampleRate_;
    }

    private void setSampleRate(int value) {
        sampleRate_ = value;
        bitField0_ |= 1;
    }

    public boolean hasChannelConfig() {
        return (bitField0_ & 2) != 0;
    }

    public int getChannelConfig() {
        return channelConfig_;
    }

    private void setChannelConfig(int value) {
        channelConfig_ = value;
        bitField0_ |= 2;
    }

    public boolean hasAudioFormat() {
        return (bitField0_ & 4) != 0;
    }

    public int getAudioFormat() {
        return audioFormat_;
    }

    private void setAudioFormat(int value) {
        audioFormat_ = value;
        bitField0_ |= 4;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$VoiceConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The listed names must match the declared fields, which the runtime accesses by
                // name.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\001\001\003\003\000\000\000\001\u1004\000\002\u1004\001\003\u1004\002",
                        new Object[]{"bitField0_", "sampleRate_", "channelConfig_", "audioFormat_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$VoiceConfig> parser = PARSER;
                // Double-checked locking: PARSER is volatile, and the second read inside the class
                // lock keeps two first callers from each making a parser.
                if (parser == null) {
                    synchronized (RemoteProto$VoiceConfig.class) {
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
                // No required fields are checked, so the message always reports itself
                // initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$VoiceConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSampleRate(int value) {
            // copyOnWrite runs before each setter, so messages already built from this builder are
            // not changed.
            copyOnWrite();
            instance.setSampleRate(value);
            return this;
        }

        public Builder setChannelConfig(int value) {
            copyOnWrite();
            instance.setChannelConfig(value);
            return this;
        }

        public Builder setAudioFormat(int value) {
            copyOnWrite();
            instance.setAudioFormat(value);
            return this;
        }
    }
}
