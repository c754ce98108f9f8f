/*
 * Wraps a single optional app-link string in an immutable protobuf-lite message. Callers build it
 * through newBuilder and setAppLink; the Builder copies its working instance on write and then
 * calls the private setter, which rejects null and marks bit 1 of bitField0_. The runtime calls
 * dynamicMethod to get instances, the builder, the default instance, the shared parser and the
 * field table.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Opens an app link on the TV.
 */
public final class RemoteProto$AppLinkLaunchRequest extends GeneratedMessageLite<RemoteProto$AppLinkLaunchRequest, RemoteProto$AppLinkLaunchRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RemoteProto$AppLinkLaunchRequest> PARSER;
    private static final RemoteProto$AppLinkLaunchRequest DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts as the empty string rather than null, so getAppLink never returns null even when the
     * link was never set.
     */
    private String appLink_ = "";

    private RemoteProto$AppLinkLaunchRequest() {
    }

    static {
        RemoteProto$AppLinkLaunchRequest defaultInstance = new RemoteProto$AppLinkLaunchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteProto$AppLinkLaunchRequest.class, defaultInstance);
    }

    public static RemoteProto$AppLinkLaunchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * This is the only way to tell an unset link from one set to "", since getAppLink returns ""
     * in both cases.
     */
    public boolean hasAppLink() {
        return (bitField0_ & 1) != 0;
    }

    public String getAppLink() {
        return appLink_;
    }

    private void setAppLink(String value) {
        // Calling getClass on null throws NullPointerException before either field changes, so a
        // null link leaves the message as it was.
        value.getClass();
        appLink_ = value;
        bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteProto$AppLinkLaunchRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The name array order, presence bits first and then appLink_, must follow the
                // order the encoded string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1008\000",
                        new Object[]{"bitField0_", "appLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The volatile field is read once into a local. Only when it is still null does
                // the code lock the class and check again, so at most one parser is ever stored,
                // even when threads race.
                Parser<RemoteProto$AppLinkLaunchRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteProto$AppLinkLaunchRequest.class) {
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
            // Every MethodToInvoke constant not handled above ends here and is refused.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteProto$AppLinkLaunchRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAppLink(String value) {
            // copyOnWrite comes first so that a message already returned by build is not changed
            // by later setter calls on this Builder.
            copyOnWrite();
            instance.setAppLink(value);
            return this;
        }
    }
}
