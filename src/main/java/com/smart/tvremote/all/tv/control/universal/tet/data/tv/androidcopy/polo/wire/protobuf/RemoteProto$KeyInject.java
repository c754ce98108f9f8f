/*
 * Carries one key event as two optional ints, a key code and a direction, each with its own
 * presence bit. Builder setters copy on write and call the private setters. These store the value
 * and raise bit 1 for keyCode_ or bit 2 for direction_ in bitField0_. Getters return the stored
 * int, which is 0 when unset, so a set zero and a missing field differ only through hasKeyCode and
 * hasDirection. dynamicMethod supplies the protobuf lite runtime with instances, builders, the
 * schema and a lazily created parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One key event: key code and direction (1 down, 2 up, 3 short).
 */
public final class RemoteProto$KeyInject extends GeneratedMessageLite<RemoteProto$KeyInject, RemoteProto$KeyInject.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$KeyInject> PARSER;
    private static final RemoteProto$KeyInject DEFAULT_INSTANCE;
    /**
     * Bit 1 marks keyCode_ as set and bit 2 marks direction_. For example, after setKeyCode and
     * setDirection both run, the field holds 3, so both has methods return true.
     */
    private int bitField0_;
    private int keyCode_;
    private int direction_;

    private RemoteProto$KeyInject() {
    }

    static {
        RemoteProto$KeyInject defaultInstance = new RemoteProto$KeyInject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$KeyInject.class, defaultInstance);
    }

    public static RemoteProto$KeyInject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasKeyCode() {
        return (bitField0_ & 1) != 0;
    }

    public int getKeyCode() {
        return keyCode_;
    }

    private void setKeyCode(int value) {
        keyCode_ = value;
        bitField0_ |= 1;
    }

    public boolean hasDirection() {
        // Tests bit 2 only. A message built with just a key code returns false here, while
        // getDirection still returns 0.
        return (bitField0_ & 2) != 0;
    }

    public int getDirection() {
        return direction_;
    }

    private void setDirection(int value) {
        direction_ = value;
        bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$KeyInject();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The names in the array must match the declared fields, because the runtime reads
                // and writes them by reflection.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1004\000\002\u1004\001",
                        new Object[]{"bitField0_", "keyCode_", "direction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation on the volatile PARSER means only one parser is
                // built, even under concurrent first use.
                Parser<RemoteProto$KeyInject> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$KeyInject.class) {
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
                // The message always counts as initialized, so no field is enforced as required
                // when building or parsing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$KeyInject, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKeyCode(int value) {
            // Copies before writing so earlier built messages stay untouched. Returning this lets
            // calls chain, as in newBuilder().setKeyCode(k).setDirection(d).build().
            copyOnWrite();
            instance.setKeyCode(value);
            return this;
        }

        public Builder setDirection(int value) {
            copyOnWrite();
            instance.setDirection(value);
            return this;
        }
    }
}
