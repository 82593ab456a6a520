/*
 * Builds the same seven-entry mapping as ProtoFieldSwitchMap, from MethodToInvoke ordinals to 1 to
 * 7 in the same order, so both tables agree for any constant.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoSwitchMapHolder {
    /**
     * One int per runtime constant; slots left unset, or whose constant is missing, stay 0.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMethodKind = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded on its own, so one missing constant skips only its slot and
        // the rest are still filled.
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ProtoMethodKind[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
