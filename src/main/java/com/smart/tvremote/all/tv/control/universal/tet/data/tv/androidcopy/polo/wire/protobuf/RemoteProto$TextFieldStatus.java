/*
 * Describes the TV's text field with four optional parts: a counter, the text, and start and end
 * positions. Presence bits in bitField0_ are 1, 2, 4 and 8 respectively. Builder setters copy on
 * write and then call the private setters, which store the value and raise the matching bit.
 * Getters return the stored value whether or not it was set, so the has methods are the only
 * presence test. The setters take any int, so nothing here ties start_ or end_ to the length of
 * value_ or to each other. dynamicMethod supplies the protobuf lite runtime with instances,
 * builders, schema and a lazily created parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Text field of the TV: counter, text and selection.
 */
public final class RemoteProto$TextFieldStatus extends GeneratedMessageLite<RemoteProto$TextFieldStatus, RemoteProto$TextFieldStatus.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$TextFieldStatus> PARSER;
    private static final RemoteProto$TextFieldStatus DEFAULT_INSTANCE;
    /**
     * Presence bits for the four parts. For example, after setValue and setStart it holds 2 | 4 =
     * 6, so hasEnd is false (6 & 8 is 0) and getEnd returns 0.
     */
    private int bitField0_;
    private int counterField_;
    /**
     * Starts as a non-null String, and the setter refuses null, so getValue never returns null.
     */
    private String value_ = "";
    private int start_;
    private int end_;

    private RemoteProto$TextFieldStatus() {
    }

    static {
        RemoteProto$TextFieldStatus defaultInstance = new RemoteProto$TextFieldStatus();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find this default by class, including when it is nested in
        // the keyboard-show request.
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$TextFieldStatus.class, defaultInstance);
    }

    public static RemoteProto$TextFieldStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasCounterField() {
        return (bitField0_ & 1) != 0;
    }

    public int getCounterField() {
        // Returns 0 when unset. Use hasCounterField to tell that from a counter explicitly set to
        // 0.
        return counterField_;
    }

    private void setCounterField(int value) {
        counterField_ = value;
        bitField0_ |= 1;
    }

    public boolean hasValue() {
        return (bitField0_ & 2) != 0;
    }

    /**
     * Returns the initial string when unset, so check hasValue rather than the content to see
     * whether the text was sent.
     */
    public String getValue() {
        return value_;
    }

    private void setValue(String value) {
        // Throws NullPointerException on null before value_ or its bit changes.
        value.getClass();
        value_ = value;
        bitField0_ |= 2;
    }

    public boolean hasStart() {
        return (bitField0_ & 4) != 0;
    }

    public int getStart() {
        // Accepts and returns any int, including negative values. Presence is known only through
        // hasStart.
        return start_;
    }

    private void setStart(int value) {
        start_ = value;
        bitField0_ |= 4;
    }

    public boolean hasEnd() {
        return (bitField0_ & 8) != 0;
    }

    public int getEnd() {
        // Independent of start_. The code neither requires start_ <= end_ nor swaps the two.
        return end_;
    }

    private void setEnd(int value) {
        end_ = value;
        bitField0_ |= 8;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$TextFieldStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime accesses the four fields by reflection using these names, so the
                // array must match the declarations in order.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\000\001\u1004\000\002\u1008\001\003\u1004\002\004\u1004\003",
                        new Object[]{"bitField0_", "counterField_", "value_", "start_", "end_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads PARSER once and, if it is null, checks again under the class lock, so only
                // one parser is ever stored.
                Parser<RemoteProto$TextFieldStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$TextFieldStatus.class) {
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
                // Always initialized, so a status carrying any subset of its four parts is
                // accepted.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$TextFieldStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCounterField(int value) {
            // Copies on write, so a status returned earlier by build keeps its old values. Each
            // setter returns this so that calls can chain.
            copyOnWrite();
            instance.setCounterField(value);
            return this;
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder setStart(int value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }

        public Builder setEnd(int value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }
    }
}
