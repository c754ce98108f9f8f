/*
 * Carries two optional integers, param1 and param2, and one optional string in an immutable
 * protobuf-lite message. Each private setter stores its value and sets one bit of bitField0_, bit
 * 1 for param1, bit 2 for param2 and bit 4 for str, so the has methods can tell a value that was
 * sent from an absent one. The Builder calls copyOnWrite and then the matching private setter.
 * dynamicMethod gives the runtime new instances, builders, the shared parser and the field layout.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Text of an edit: start, end and value.
 */
public final class RemoteProto$ImeObject extends GeneratedMessageLite<RemoteProto$ImeObject, RemoteProto$ImeObject.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$ImeObject> PARSER;
    private static final RemoteProto$ImeObject DEFAULT_INSTANCE;
    /**
     * Three presence bits in use. For example, setParam1(3) followed by setStr("ab") gives
     * bitField0_ = 1 | 4 = 5, so hasParam2 is false and getParam2 returns 0.
     */
    private int bitField0_;
    private int param1_;
    private int param2_;
    /**
     * Starts as "" and the setter refuses null, so getStr never returns null.
     */
    private String str_ = "";

    private RemoteProto$ImeObject() {
    }

    static {
        RemoteProto$ImeObject defaultInstance = new RemoteProto$ImeObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$ImeObject.class, defaultInstance);
    }

    public static RemoteProto$ImeObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasParam1() {
        return (bitField0_ & 1) != 0;
    }

    public int getParam1() {
        return param1_;
    }

    /**
     * Any int is accepted, with no check against param2_ or the length of str_.
     */
    private void setParam1(int value) {
        param1_ = value;
        bitField0_ |= 1;
    }

    public boolean hasParam2() {
        return (bitField0_ & 2) != 0;
    }

    public int getParam2() {
        return param2_;
    }

    /**
     * Setting param2 to 0 still sets bit 2, so hasParam2 becomes true while the value matches the
     * default.
     */
    private void setParam2(int value) {
        param2_ = value;
        bitField0_ |= 2;
    }

    public boolean hasStr() {
        return (bitField0_ & 4) != 0;
    }

    public String getStr() {
        return str_;
    }

    private void setStr(String value) {
        // A null string throws NullPointerException here, before str_ or bit 4 changes.
        value.getClass();
        str_ = value;
        bitField0_ |= 4;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$ImeObject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name array order, bitField0_, param1_, param2_ and then str_, must match the
                // encoded string; change both together if a field is added.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\001\001\003\003\000\000\000\001\u1004\000\002\u1004\001\003\u1008\002",
                        new Object[]{"bitField0_", "param1_", "param2_", "str_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The first thread to find no parser locks the class and checks again, so at most
                // one parser is stored even when threads race.
                Parser<RemoteProto$ImeObject> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$ImeObject.class) {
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
                // Every instance is reported as initialized, so build and parse accept an
                // ImeObject even with none of its fields set.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Every MethodToInvoke constant not handled above fails with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$ImeObject, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setParam1(int value) {
            // copyOnWrite runs before each write, so messages already built from this Builder keep
            // their values.
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }

        public Builder setParam2(int value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }

        public Builder setStr(String value) {
            // Chained calls on one Builder work on the same working copy, so the last value given
            // for a field wins.
            copyOnWrite();
            instance.setStr(value);
            return this;
        }
    }
}
