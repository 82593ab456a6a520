/*
 * Builds static lookup tables that turn an enum constant's ordinal into a small case number, one
 * table each for WorkState and for the androidx.work BackoffPolicy, NetworkType and
 * OutOfQuotaPolicy enums. Each array is sized from values().length, so a constant not listed keeps
 * the default 0. Every assignment has its own try, so a constant missing at runtime raises a
 * NoSuchFieldError that is swallowed, leaving its slot 0 instead of failing class initialization.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$WorkState;
    public static final int[] $SwitchMap$unnamed$BackoffPolicy;
    public static final int[] $SwitchMap$unnamed$NetworkType;
    public static final int[] $SwitchMap$unnamed$OutOfQuotaPolicy;

    static {
        int[] iArr = new int[WorkState.values().length];
        try {
            // Case numbers follow listing order from 1; e.g. the slot at RUNNING's ordinal holds
            // 2, so code reading this table sees 2 for RUNNING and 0 for any unlisted state.
            iArr[WorkState.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WorkState.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$WorkState = iArr;
        int[] iArr2 = new int[BackoffPolicy.values().length];
        try {
            iArr2[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BackoffPolicy = iArr2;
        // NetworkType maps NOT_REQUIRED through METERED to 1 to 5; any other NetworkType constant
        // maps to 0.
        int[] iArr3 = new int[NetworkType.values().length];
        try {
            iArr3[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkType = iArr3;
        int[] iArr4 = new int[OutOfQuotaPolicy.values().length];
        try {
            iArr4[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OutOfQuotaPolicy = iArr4;
    }
}
