/*
 * Combines an optional RemoteProto$AppInfo and an optional RemoteProto$TextFieldStatus in an
 * immutable protobuf-lite message. Each nested message has a presence bit in bitField0_, bit 1 for
 * app info and bit 2 for text-field status, set by private setters that refuse null. Both getters
 * fall back to the nested type's default instance when the field is unset, so callers never get
 * null. The Builder copies on write before each set, and dynamicMethod serves the runtime's
 * requests.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * IME state of the TV: the focused app and its text field.
 */
public final class RemoteProto$ImeKeyInject extends GeneratedMessageLite<RemoteProto$ImeKeyInject, RemoteProto$ImeKeyInject.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$ImeKeyInject> PARSER;
    private static final RemoteProto$ImeKeyInject DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Both nested fields start null. The getters below replace null with a default instance, so
     * check presence with hasAppInfo or hasTextFieldStatus.
     */
    private RemoteProto$AppInfo appInfo_;
    private RemoteProto$TextFieldStatus textFieldStatus_;

    private RemoteProto$ImeKeyInject() {
    }

    static {
        RemoteProto$ImeKeyInject defaultInstance = new RemoteProto$ImeKeyInject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$ImeKeyInject.class, defaultInstance);
    }

    public static RemoteProto$ImeKeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasAppInfo() {
        // Bit 1 tracks appInfo_. If a builder sets only the app info, bitField0_ is 1, hasAppInfo
        // is true and hasTextFieldStatus is false.
        return (bitField0_ & 1) != 0;
    }

    public RemoteProto$AppInfo getAppInfo() {
        // Falls back to AppInfo's default instance, whose getCounter returns 0 and whose
        // hasCounter is false.
        return appInfo_ == null ? RemoteProto$AppInfo.getDefaultInstance() : appInfo_;
    }

    private void setAppInfo(RemoteProto$AppInfo value) {
        // A null value throws NullPointerException here, so neither the reference nor bit 1
        // changes.
        value.getClass();
        appInfo_ = value;
        bitField0_ |= 1;
    }

    public boolean hasTextFieldStatus() {
        return (bitField0_ & 2) != 0;
    }

    public RemoteProto$TextFieldStatus getTextFieldStatus() {
        // When unset, this returns the TextFieldStatus default instance, the object its own
        // getDefaultInstance returns.
        return textFieldStatus_ == null ? RemoteProto$TextFieldStatus.getDefaultInstance() : textFieldStatus_;
    }

    private void setTextFieldStatus(RemoteProto$TextFieldStatus value) {
        // Same null rule as setAppInfo, and bit 2 is set only after the reference is stored.
        value.getClass();
        textFieldStatus_ = value;
        bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$ImeKeyInject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Both nested fields are listed by name after bitField0_, in declaration order, to
                // match the encoded string.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1009\000\002\u1009\001",
                        new Object[]{"bitField0_", "appInfo_", "textFieldStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking and then shared by
                // every later parse of this type.
                Parser<RemoteProto$ImeKeyInject> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$ImeKeyInject.class) {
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
                // Returns 1 for every instance, so the runtime treats a message with neither field
                // set as complete.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$ImeKeyInject, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The AppInfo is stored as given; only this outer message is copied before the write.
         */
        public Builder setAppInfo(RemoteProto$AppInfo value) {
            copyOnWrite();
            instance.setAppInfo(value);
            return this;
        }

        public Builder setTextFieldStatus(RemoteProto$TextFieldStatus value) {
            copyOnWrite();
            instance.setTextFieldStatus(value);
            return this;
        }
    }
}
