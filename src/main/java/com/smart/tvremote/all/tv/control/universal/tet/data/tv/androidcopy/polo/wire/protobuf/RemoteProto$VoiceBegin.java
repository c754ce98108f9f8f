/*
 * Immutable protobuf-lite message holding an int session id and a nested VoiceConfig; it is built
 * only through its Builder and read through has/get pairs. Whether each field is set is tracked by
 * one bit of bitField0_, which the private setters raise when the Builder calls them after
 * copyOnWrite. Getters return 0, or the VoiceConfig default instance, when a field was never set.
 * The protobuf runtime reaches construction, the field layout and parsing through dynamicMethod.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Start of a voice session; voiceConfig (field 3) tells the audio format.
 */
public final class RemoteProto$VoiceBegin extends GeneratedMessageLite<RemoteProto$VoiceBegin, RemoteProto$VoiceBegin.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$VoiceBegin> PARSER;
    private static final RemoteProto$VoiceBegin DEFAULT_INSTANCE;
    /**
     * Bit 1 marks sessionId as set and bit 2 marks voiceConfig; with both set the value is 3.
     */
    private int bitField0_;
    private int sessionId_;
    private RemoteProto$VoiceConfig voiceConfig_;

    private RemoteProto$VoiceBegin() {
    }

    static {
        RemoteProto$VoiceBegin defaultInstance = new RemoteProto$VoiceBegin();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the protobuf runtime find the default instance by class, since builders
        // and parsers start from it.
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$VoiceBegin.class, defaultInstance);
    }

    public static RemoteProto$VoiceBegin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasSessionId() {
        return (bitField0_ & 1) != 0;
    }

    public int getSessionId() {
        return sessionId_;
    }

    private void setSessionId(int value) {
        sessionId_ = value;
        bitField0_ |= 1;
    }

    public boolean hasVoiceConfig() {
        return (bitField0_ & 2) != 0;
    }

    public RemoteProto$VoiceConfig getVoiceConfig() {
        // Never returns null: an unset voiceConfig_ reads as the shared default instance, so only
        // hasVoiceConfig tells an unset field from a default one.
        return voiceConfig_ == null ? RemoteProto$VoiceConfig.getDefaultInstance() : voiceConfig_;
    }

    private void setVoiceConfig(RemoteProto$VoiceConfig value) {
        // Calling getClass on a null value throws NullPointerException before any field is
        // changed.
        value.getClass();
        voiceConfig_ = value;
        bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$VoiceBegin();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The listed names must match the declared fields, because the runtime reads and
                // writes those fields by name.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\003\002\000\000\000\001\u1004\000\003\u1009\001",
                        new Object[]{"bitField0_", "sessionId_", "voiceConfig_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$VoiceBegin> parser = PARSER;
                // Double-checked locking on the volatile PARSER: the unlocked read is the fast
                // path, and the second read under the class lock makes concurrent first callers
                // share one parser.
                if (parser == null) {
                    synchronized (RemoteProto$VoiceBegin.class) {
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
                // The message reports itself initialized whatever fields are set, so building and
                // parsing never fail for missing fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$VoiceBegin, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSessionId(int value) {
            // copyOnWrite gives the builder its own mutable copy first, so a message already
            // returned by build() keeps its values.
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }

        public Builder setVoiceConfig(RemoteProto$VoiceConfig value) {
            copyOnWrite();
            instance.setVoiceConfig(value);
            return this;
        }
    }
}
