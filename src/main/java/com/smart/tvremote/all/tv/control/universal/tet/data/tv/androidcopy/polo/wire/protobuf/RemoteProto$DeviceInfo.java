/*
 * Describes a device with six optional fields, four of them strings and one an int, in an
 * immutable protobuf-lite message. Each field has a has/get pair and a private setter that stores
 * the value and sets its own bit in bitField0_; the Builder's setters call copyOnWrite and then
 * these setters. The runtime encodes, decodes and copies the message through dynamicMethod, using
 * the field table built from the names listed there.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Device info sent in the Configure answer.
 */
public final class RemoteProto$DeviceInfo extends GeneratedMessageLite<RemoteProto$DeviceInfo, RemoteProto$DeviceInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$DeviceInfo> PARSER;
    private static final RemoteProto$DeviceInfo DEFAULT_INSTANCE;
    /**
     * One presence bit per field, in declaration order: model 1, vendor 2, unknown1 4, unknown2 8,
     * packageName 16, appVersion 32. Setting only vendor and packageName gives 2 | 16 = 18, so
     * hasModel reports false.
     */
    private int bitField0_;
    /**
     * All string fields start as "" and their setters refuse null, so the string getters never
     * return null.
     */
    private String model_ = "";
    private String vendor_ = "";
    /**
     * An int with its own presence bit, so a value sent as 0 can still be told apart from an
     * absent field through hasUnknown1.
     */
    private int unknown1_;
    private String unknown2_ = "";
    private String packageName_ = "";
    private String appVersion_ = "";

    private RemoteProto$DeviceInfo() {
    }

    static {
        RemoteProto$DeviceInfo defaultInstance = new RemoteProto$DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$DeviceInfo.class, defaultInstance);
    }

    public static RemoteProto$DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasModel() {
        return (bitField0_ & 1) != 0;
    }

    public String getModel() {
        return model_;
    }

    private void setModel(String value) {
        // getClass throws NullPointerException on a null model before anything is stored, so a
        // failed call changes neither model_ nor the bits.
        value.getClass();
        model_ = value;
        bitField0_ |= 1;
    }

    public boolean hasVendor() {
        return (bitField0_ & 2) != 0;
    }

    public String getVendor() {
        return vendor_;
    }

    private void setVendor(String value) {
        value.getClass();
        vendor_ = value;
        bitField0_ |= 2;
    }

    /**
     * Reads bit 4, the third flag. It is independent of the string flags on each side of it.
     */
    public boolean hasUnknown1() {
        return (bitField0_ & 4) != 0;
    }

    public int getUnknown1() {
        return unknown1_;
    }

    /**
     * Unlike the string setters there is no null check, since an int cannot be null; any value,
     * negative ones included, is stored and marks bit 4.
     */
    private void setUnknown1(int value) {
        unknown1_ = value;
        bitField0_ |= 4;
    }

    public boolean hasUnknown2() {
        return (bitField0_ & 8) != 0;
    }

    public String getUnknown2() {
        return unknown2_;
    }

    private void setUnknown2(String value) {
        value.getClass();
        unknown2_ = value;
        bitField0_ |= 8;
    }

    public boolean hasPackageName() {
        return (bitField0_ & 16) != 0;
    }

    public String getPackageName() {
        return packageName_;
    }

    private void setPackageName(String value) {
        value.getClass();
        packageName_ = value;
        bitField0_ |= 16;
    }

    public boolean hasAppVersion() {
        return (bitField0_ & 32) != 0;
    }

    public String getAppVersion() {
        return appVersion_;
    }

    /**
     * Bit 32 is the sixth and highest flag this message uses; a new field would need the next free
     * bit, 64.
     */
    private void setAppVersion(String value) {
        value.getClass();
        appVersion_ = value;
        bitField0_ |= 32;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$DeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name array has the presence field and then all six fields in declaration
                // order. Renaming or reordering a field means changing this array and the encoded
                // string together.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\006\000\001\001\006\006\000\000\000\001\u1008\000\002\u1008\001\003\u1004\002\004\u1008\003\005\u1008\004\006\u1008\005",
                        new Object[]{"bitField0_", "model_", "vendor_", "unknown1_", "unknown2_", "packageName_", "appVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<RemoteProto$DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Made at most once under the class lock and shared by every parse of
                            // this type.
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
                // Every MethodToInvoke constant not handled above is refused.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$DeviceInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setModel(String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        public Builder setVendor(String value) {
            copyOnWrite();
            instance.setVendor(value);
            return this;
        }

        /**
         * Goes through copyOnWrite like every other setter, so an int field also never changes a
         * message already built.
         */
        public Builder setUnknown1(int value) {
            copyOnWrite();
            instance.setUnknown1(value);
            return this;
        }

        public Builder setUnknown2(String value) {
            copyOnWrite();
            instance.setUnknown2(value);
            return this;
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        public Builder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }
    }
}
