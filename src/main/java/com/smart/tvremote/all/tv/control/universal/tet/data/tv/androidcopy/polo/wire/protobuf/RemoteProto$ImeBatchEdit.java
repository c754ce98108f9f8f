/*
 * Holds two optional integer counters and a repeated list of RemoteProto$EditInfo entries in an
 * immutable protobuf-lite message. The counters use presence bits 1 and 2 of bitField0_, while the
 * list has no presence bit and is only ever empty or not. The Builder copies its working instance
 * on write and then either sets a counter or appends one entry. dynamicMethod gives the runtime
 * the field layout, including the element type of the list, along with instances, builders and the
 * parser.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * A batch of text edits for the focused field.
 */
public final class RemoteProto$ImeBatchEdit extends GeneratedMessageLite<RemoteProto$ImeBatchEdit, RemoteProto$ImeBatchEdit.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$ImeBatchEdit> PARSER;
    private static final RemoteProto$ImeBatchEdit DEFAULT_INSTANCE;
    private int bitField0_;
    private int imeCounter_;
    private int fieldCounter_;
    /**
     * Starts as the library's shared empty list, which cannot be modified. addEditInfo swaps in a
     * private mutable copy before the first append.
     */
    private Internal.ProtobufList<RemoteProto$EditInfo> editInfo_ = GeneratedMessageLite.emptyProtobufList();

    private RemoteProto$ImeBatchEdit() {
    }

    static {
        RemoteProto$ImeBatchEdit defaultInstance = new RemoteProto$ImeBatchEdit();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$ImeBatchEdit.class, defaultInstance);
    }

    public static RemoteProto$ImeBatchEdit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasImeCounter() {
        return (bitField0_ & 1) != 0;
    }

    public int getImeCounter() {
        return imeCounter_;
    }

    private void setImeCounter(int value) {
        imeCounter_ = value;
        bitField0_ |= 1;
    }

    /**
     * Bit 2 belongs to fieldCounter_ and bit 1 to imeCounter_, so each counter reports its own
     * presence.
     */
    public boolean hasFieldCounter() {
        return (bitField0_ & 2) != 0;
    }

    public int getFieldCounter() {
        return fieldCounter_;
    }

    private void setFieldCounter(int value) {
        fieldCounter_ = value;
        bitField0_ |= 2;
    }

    public List<RemoteProto$EditInfo> getEditInfoList() {
        // Returns the stored list itself, in the order the entries were added. The list has no
        // presence flag, so an empty result means nothing was added.
        return editInfo_;
    }

    private void addEditInfo(RemoteProto$EditInfo value) {
        // The first add finds the shared empty list unmodifiable and replaces it with a mutable
        // copy; later adds skip this step and append to that same copy. With three adds, the copy
        // happens once and the list ends with three entries.
        if (!editInfo_.isModifiable()) {
            editInfo_ = GeneratedMessageLite.mutableCopy(editInfo_);
        }
        editInfo_.add(value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$ImeBatchEdit();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // EditInfo.class follows the list's field name so the runtime knows which message
                // type to build for each entry of the repeated field.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\003\000\001\001\003\003\000\001\000\001\u1004\000\002\u1004\001\003\033",
                        new Object[]{"bitField0_", "imeCounter_", "fieldCounter_", "editInfo_", RemoteProto$EditInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$ImeBatchEdit> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$ImeBatchEdit.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$ImeBatchEdit, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setImeCounter(int value) {
            // copyOnWrite before each write keeps a message already built from this Builder from
            // changing.
            copyOnWrite();
            instance.setImeCounter(value);
            return this;
        }

        public Builder setFieldCounter(int value) {
            copyOnWrite();
            instance.setFieldCounter(value);
            return this;
        }

        /**
         * Entries are appended, never replaced; calling this twice with the same value stores it
         * twice.
         */
        public Builder addEditInfo(RemoteProto$EditInfo value) {
            copyOnWrite();
            instance.addEditInfo(value);
            return this;
        }
    }
}
