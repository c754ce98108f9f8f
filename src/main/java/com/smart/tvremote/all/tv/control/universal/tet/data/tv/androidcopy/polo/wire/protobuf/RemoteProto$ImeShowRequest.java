/*
 * Holds one optional nested text-field status for the request that asks the remote to show its
 * keyboard. Callers use newBuilder and the Builder setter, which copies on write and then calls
 * the private setter. The private setter stores the value and raises bit 1 of bitField0_, and
 * hasRemoteTextFieldStatus reads that bit. dynamicMethod is the single hook through which the
 * protobuf lite runtime gets instances, builders, the field schema and a lazily created shared
 * parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The TV asks for the keyboard, with its text field.
 */
public final class RemoteProto$ImeShowRequest extends GeneratedMessageLite<RemoteProto$ImeShowRequest, RemoteProto$ImeShowRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$ImeShowRequest> PARSER;
    private static final RemoteProto$ImeShowRequest DEFAULT_INSTANCE;
    /**
     * Presence bits. Only bit 1 is used, and it marks remoteTextFieldStatus_ as set.
     */
    private int bitField0_;
    private RemoteProto$TextFieldStatus remoteTextFieldStatus_;

    private RemoteProto$ImeShowRequest() {
    }

    static {
        // Registering the default instance lets the protobuf lite runtime find it by class when it
        // parses or builds this type, including as a nested field of another message.
        RemoteProto$ImeShowRequest defaultInstance = new RemoteProto$ImeShowRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$ImeShowRequest.class, defaultInstance);
    }

    public static RemoteProto$ImeShowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasRemoteTextFieldStatus() {
        return (bitField0_ & 1) != 0;
    }

    /**
     * Returns the shared empty default instead of null when the field was never set, so callers
     * can read sub-fields without a null check. Use hasRemoteTextFieldStatus to tell the two cases
     * apart.
     */
    public RemoteProto$TextFieldStatus getRemoteTextFieldStatus() {
        return remoteTextFieldStatus_ == null ? RemoteProto$TextFieldStatus.getDefaultInstance() : remoteTextFieldStatus_;
    }

    private void setRemoteTextFieldStatus(RemoteProto$TextFieldStatus value) {
        // Throws NullPointerException on a null argument before anything is stored, so the field
        // and its presence bit never disagree.
        value.getClass();
        remoteTextFieldStatus_ = value;
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$ImeShowRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime looks up the names in the array as fields of this class by
                // reflection. Renaming a field without updating this array breaks parsing and
                // serialization.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\002\002\001\000\000\000\002\u1009\000",
                        new Object[]{"bitField0_", "remoteTextFieldStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile field once into a local and checks it again under the class
                // lock, so racing threads still create only one parser.
                Parser<RemoteProto$ImeShowRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$ImeShowRequest.class) {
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
                // Reports the message as always initialized, so build and parse run no
                // required-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$ImeShowRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRemoteTextFieldStatus(RemoteProto$TextFieldStatus value) {
            // Copies the message under construction if it was already handed out by build, so
            // messages returned earlier stay unchanged.
            copyOnWrite();
            instance.setRemoteTextFieldStatus(value);
            return this;
        }
    }
}
