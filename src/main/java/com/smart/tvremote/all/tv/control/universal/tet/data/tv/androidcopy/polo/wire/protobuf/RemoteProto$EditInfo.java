/*
 * Pairs an optional integer insert with an optional nested RemoteProto$ImeObject in an immutable
 * protobuf-lite message. Builder setters copy the working instance on write and call private
 * setters, which set bit 1 for insert and bit 2 for the nested object. When no nested object was
 * set, getTextFieldStatus returns ImeObject's default instance instead of null. The runtime goes
 * through dynamicMethod for new instances, builders, the parser and the field table.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One edit of a batch.
 */
public final class RemoteProto$EditInfo extends GeneratedMessageLite<RemoteProto$EditInfo, RemoteProto$EditInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$EditInfo> PARSER;
    private static final RemoteProto$EditInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int insert_;
    /**
     * Null until set. Because of the getter fallback, only hasTextFieldStatus shows whether it was
     * ever supplied.
     */
    private RemoteProto$ImeObject textFieldStatus_;

    private RemoteProto$EditInfo() {
    }

    static {
        RemoteProto$EditInfo defaultInstance = new RemoteProto$EditInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$EditInfo.class, defaultInstance);
    }

    public static RemoteProto$EditInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasInsert() {
        return (bitField0_ & 1) != 0;
    }

    public int getInsert() {
        return insert_;
    }

    /**
     * Any int is stored. For example, setInsert(-1) gives insert_ = -1 and bitField0_ |= 1, with
     * bit 2 left as it was.
     */
    private void setInsert(int value) {
        insert_ = value;
        bitField0_ |= 1;
    }

    public boolean hasTextFieldStatus() {
        return (bitField0_ & 2) != 0;
    }

    public RemoteProto$ImeObject getTextFieldStatus() {
        // A caller that reads fields of the returned object without checking hasTextFieldStatus
        // gets the ImeObject defaults rather than a NullPointerException.
        return textFieldStatus_ == null ? RemoteProto$ImeObject.getDefaultInstance() : textFieldStatus_;
    }

    private void setTextFieldStatus(RemoteProto$ImeObject value) {
        // A null object is refused with NullPointerException before the field or its bit is
        // touched.
        value.getClass();
        textFieldStatus_ = value;
        bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Returns a blank instance for the runtime to fill, for example while parsing. It
                // is not the shared default instance.
                return new RemoteProto$EditInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name array follows the declaration order, bitField0_, insert_ and then
                // textFieldStatus_, as the encoded string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1004\000\002\u1009\001",
                        new Object[]{"bitField0_", "insert_", "textFieldStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$EditInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$EditInfo.class) {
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
                // Reports every instance as initialized, so build and parse never reject an
                // EditInfo for missing fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$EditInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInsert(int value) {
            // Copying before the write keeps messages already built from this Builder unchanged.
            copyOnWrite();
            instance.setInsert(value);
            return this;
        }

        public Builder setTextFieldStatus(RemoteProto$ImeObject value) {
            copyOnWrite();
            instance.setTextFieldStatus(value);
            return this;
        }
    }
}
