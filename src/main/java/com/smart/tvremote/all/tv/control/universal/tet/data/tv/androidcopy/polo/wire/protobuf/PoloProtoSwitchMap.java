/*
 * Gives each GeneratedMessageLite.MethodToInvoke constant a fixed case number from 1 to 7, filled
 * once when the nested Methods class is first loaded.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The switch map the PoloProto messages use in dynamicMethod: the case number of each
 * MethodToInvoke.
 */
final class PoloProtoSwitchMap {
    static final class Methods {
        /**
         * The array is sized by the enum's own constant count, so every ordinal has a slot, and
         * any constant not assigned below keeps the array default 0.
         */
        static final int[] ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

        static {
            // Slots are indexed by ordinal() at run time, so the numbers stay right even if the
            // loaded protobuf library orders its constants differently.
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
            ordinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            ordinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
    }
}
