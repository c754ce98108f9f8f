/*
 * Defines the envelope exchanged on the remote channel: twelve optional parts, each with its own
 * bit in bitField0_, set in declaration order from 1 for configure up to 2048 for
 * appLinkLaunchRequest. Incoming frames are read with parseDelimitedFrom, and outgoing ones are
 * assembled with newBuilder and the Builder setters, which copy on write and call the private
 * setters. Receivers find out which parts a frame holds through the has methods. Setting one part
 * does not clear the others, so several can be present together. dynamicMethod gives the protobuf
 * lite runtime instances, builders, the schema and a shared lazily created parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

/**
 * The message every remote-channel frame carries (length-delimited); field numbers of the protocol, voicePayload as plain bytes.
 */
public final class RemoteProto$RemoteMessage extends GeneratedMessageLite<RemoteProto$RemoteMessage, RemoteProto$RemoteMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$RemoteMessage> PARSER;
    private static final RemoteProto$RemoteMessage DEFAULT_INSTANCE;
    /**
     * One presence bit per part. For example, after setConfigure (1) and setKeyInject (16) it
     * holds 17, so hasConfigure is true and hasPingRequest is false because 17 & 4 is 0.
     */
    private int bitField0_;
    private RemoteProto$Configure configure_;
    private RemoteProto$SetActive setActive_;
    private RemoteProto$PingRequest pingRequest_;
    private RemoteProto$PingResponse pingResponse_;
    private RemoteProto$KeyInject keyInject_;
    private RemoteProto$ImeKeyInject imeKeyInject_;
    private RemoteProto$ImeBatchEdit imeBatchEdit_;
    private RemoteProto$ImeShowRequest imeShowRequest_;
    private RemoteProto$VoiceBegin voiceBegin_;
    /**
     * Starts as the empty ByteString rather than null, so getVoicePayload never returns null even
     * when the part is absent.
     */
    private ByteString voicePayload_ = ByteString.EMPTY;
    private RemoteProto$VoiceEnd voiceEnd_;
    private RemoteProto$AppLinkLaunchRequest appLinkLaunchRequest_;

    private RemoteProto$RemoteMessage() {
    }

    static {
        RemoteProto$RemoteMessage defaultInstance = new RemoteProto$RemoteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default so the runtime can resolve this type by class during parsing and
        // building.
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$RemoteMessage.class, defaultInstance);
    }

    public static RemoteProto$RemoteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so one call consumes one
     * frame and leaves the stream at the next. Per the protobuf stream contract, it returns null
     * when the stream is already at its end and throws IOException on malformed or truncated
     * input.
     */
    public static RemoteProto$RemoteMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public boolean hasConfigure() {
        return (bitField0_ & 1) != 0;
    }

    public RemoteProto$Configure getConfigure() {
        // Gives back the shared empty default when the part is absent, so reading sub-fields never
        // hits null. Check hasConfigure to know whether the frame really carried it.
        return configure_ == null ? RemoteProto$Configure.getDefaultInstance() : configure_;
    }

    private void setConfigure(RemoteProto$Configure value) {
        // Rejects null with NullPointerException before the field or its bit changes. Every
        // message-typed setter below does the same.
        value.getClass();
        configure_ = value;
        bitField0_ |= 1;
    }

    public boolean hasSetActive() {
        return (bitField0_ & 2) != 0;
    }

    public RemoteProto$SetActive getSetActive() {
        return setActive_ == null ? RemoteProto$SetActive.getDefaultInstance() : setActive_;
    }

    private void setSetActive(RemoteProto$SetActive value) {
        value.getClass();
        setActive_ = value;
        bitField0_ |= 2;
    }

    public boolean hasPingRequest() {
        // Bit value 4 is the third part. A frame holding only a ping request has bitField0_ equal
        // to 4.
        return (bitField0_ & 4) != 0;
    }

    public RemoteProto$PingRequest getPingRequest() {
        return pingRequest_ == null ? RemoteProto$PingRequest.getDefaultInstance() : pingRequest_;
    }

    private void setPingRequest(RemoteProto$PingRequest value) {
        value.getClass();
        pingRequest_ = value;
        bitField0_ |= 4;
    }

    public boolean hasPingResponse() {
        return (bitField0_ & 8) != 0;
    }

    public RemoteProto$PingResponse getPingResponse() {
        return pingResponse_ == null ? RemoteProto$PingResponse.getDefaultInstance() : pingResponse_;
    }

    private void setPingResponse(RemoteProto$PingResponse value) {
        value.getClass();
        pingResponse_ = value;
        bitField0_ |= 8;
    }

    public boolean hasKeyInject() {
        // Bit value 16 is the fifth part. Key events are detected by this bit, not by comparing
        // getKeyInject against a default.
        return (bitField0_ & 16) != 0;
    }

    public RemoteProto$KeyInject getKeyInject() {
        return keyInject_ == null ? RemoteProto$KeyInject.getDefaultInstance() : keyInject_;
    }

    private void setKeyInject(RemoteProto$KeyInject value) {
        value.getClass();
        keyInject_ = value;
        bitField0_ |= 16;
    }

    public boolean hasImeKeyInject() {
        return (bitField0_ & 32) != 0;
    }

    public RemoteProto$ImeKeyInject getImeKeyInject() {
        return imeKeyInject_ == null ? RemoteProto$ImeKeyInject.getDefaultInstance() : imeKeyInject_;
    }

    private void setImeKeyInject(RemoteProto$ImeKeyInject value) {
        value.getClass();
        imeKeyInject_ = value;
        bitField0_ |= 32;
    }

    public boolean hasImeBatchEdit() {
        return (bitField0_ & 64) != 0;
    }

    public RemoteProto$ImeBatchEdit getImeBatchEdit() {
        return imeBatchEdit_ == null ? RemoteProto$ImeBatchEdit.getDefaultInstance() : imeBatchEdit_;
    }

    private void setImeBatchEdit(RemoteProto$ImeBatchEdit value) {
        value.getClass();
        imeBatchEdit_ = value;
        bitField0_ |= 64;
    }

    public boolean hasImeShowRequest() {
        return (bitField0_ & 128) != 0;
    }

    public RemoteProto$ImeShowRequest getImeShowRequest() {
        return imeShowRequest_ == null ? RemoteProto$ImeShowRequest.getDefaultInstance() : imeShowRequest_;
    }

    private void setImeShowRequest(RemoteProto$ImeShowRequest value) {
        value.getClass();
        imeShowRequest_ = value;
        bitField0_ |= 128;
    }

    public boolean hasVoiceBegin() {
        return (bitField0_ & 256) != 0;
    }

    public RemoteProto$VoiceBegin getVoiceBegin() {
        return voiceBegin_ == null ? RemoteProto$VoiceBegin.getDefaultInstance() : voiceBegin_;
    }

    private void setVoiceBegin(RemoteProto$VoiceBegin value) {
        value.getClass();
        voiceBegin_ = value;
        bitField0_ |= 256;
    }

    public boolean hasVoicePayload() {
        // Bit value 512 is the tenth part. It is the only part whose presence cannot be inferred
        // from a null field, because voicePayload_ is never null.
        return (bitField0_ & 512) != 0;
    }

    public ByteString getVoicePayload() {
        // Returns the stored bytes directly. When unset, this is the initial empty ByteString
        // rather than a default instance.
        return voicePayload_;
    }

    private void setVoicePayload(ByteString value) {
        // A null payload throws before anything is stored, which keeps the never-null guarantee of
        // getVoicePayload.
        value.getClass();
        voicePayload_ = value;
        bitField0_ |= 512;
    }

    public boolean hasVoiceEnd() {
        return (bitField0_ & 1024) != 0;
    }

    public RemoteProto$VoiceEnd getVoiceEnd() {
        return voiceEnd_ == null ? RemoteProto$VoiceEnd.getDefaultInstance() : voiceEnd_;
    }

    private void setVoiceEnd(RemoteProto$VoiceEnd value) {
        value.getClass();
        voiceEnd_ = value;
        bitField0_ |= 1024;
    }

    public boolean hasAppLinkLaunchRequest() {
        // Bit value 2048 is the twelfth and highest bit in use.
        return (bitField0_ & 2048) != 0;
    }

    public RemoteProto$AppLinkLaunchRequest getAppLinkLaunchRequest() {
        return appLinkLaunchRequest_ == null ? RemoteProto$AppLinkLaunchRequest.getDefaultInstance() : appLinkLaunchRequest_;
    }

    private void setAppLinkLaunchRequest(RemoteProto$AppLinkLaunchRequest value) {
        value.getClass();
        appLinkLaunchRequest_ = value;
        bitField0_ |= 2048;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$RemoteMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime reads the names in the array reflectively, in the order given,
                // alongside the schema string. Adding, removing or renaming a part requires
                // updating both, or parsing and serialization break.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\014\000\001\001Z\014\000\000\000\001\u1009\000\002\u1009\001\010\u1009\002\011\u1009\003\012\u1009\004\024\u1009\005\025\u1009\006\026\u1009\007\036\u1009\010\037\u100a\011 \u1009\012Z\u1009\013",
                        new Object[]{"bitField0_", "configure_", "setActive_", "pingRequest_", "pingResponse_", "keyInject_", "imeKeyInject_", "imeBatchEdit_", "imeShowRequest_", "voiceBegin_", "voicePayload_", "voiceEnd_", "appLinkLaunchRequest_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates exactly one parser, even
                // under concurrent first use.
                Parser<RemoteProto$RemoteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$RemoteMessage.class) {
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
                // Always reports initialized, so frames with any mix of parts, or none, build and
                // parse without a required-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$RemoteMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConfigure(RemoteProto$Configure value) {
            // Copies the message under construction if build already returned it, so frames handed
            // out earlier keep their contents. Each setter returns this for chaining.
            copyOnWrite();
            instance.setConfigure(value);
            return this;
        }

        public Builder setSetActive(RemoteProto$SetActive value) {
            copyOnWrite();
            instance.setSetActive(value);
            return this;
        }

        public Builder setPingRequest(RemoteProto$PingRequest value) {
            copyOnWrite();
            instance.setPingRequest(value);
            return this;
        }

        public Builder setPingResponse(RemoteProto$PingResponse value) {
            copyOnWrite();
            instance.setPingResponse(value);
            return this;
        }

        public Builder setKeyInject(RemoteProto$KeyInject value) {
            copyOnWrite();
            instance.setKeyInject(value);
            return this;
        }

        public Builder setImeKeyInject(RemoteProto$ImeKeyInject value) {
            copyOnWrite();
            instance.setImeKeyInject(value);
            return this;
        }

        public Builder setImeBatchEdit(RemoteProto$ImeBatchEdit value) {
            copyOnWrite();
            instance.setImeBatchEdit(value);
            return this;
        }

        public Builder setImeShowRequest(RemoteProto$ImeShowRequest value) {
            copyOnWrite();
            instance.setImeShowRequest(value);
            return this;
        }

        public Builder setVoiceBegin(RemoteProto$VoiceBegin value) {
            copyOnWrite();
            instance.setVoiceBegin(value);
            return this;
        }

        public Builder setVoicePayload(ByteString value) {
            // Passes the ByteString through as given, and a null argument throws from the private
            // setter.
            copyOnWrite();
            instance.setVoicePayload(value);
            return this;
        }

        public Builder setVoiceEnd(RemoteProto$VoiceEnd value) {
            copyOnWrite();
            instance.setVoiceEnd(value);
            return this;
        }

        public Builder setAppLinkLaunchRequest(RemoteProto$AppLinkLaunchRequest value) {
            copyOnWrite();
            instance.setAppLinkLaunchRequest(value);
            return this;
        }
    }
}
