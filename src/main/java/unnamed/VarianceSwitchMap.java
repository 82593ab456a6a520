/*
 * Lookup from TypeVariance ordinals to switch cases 1 to 3, for IN, INVARIANT and OUT. A constant
 * missing at run time raises NoSuchFieldError, which is caught, so its slot keeps 0 and matches no
 * case.
 */
package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeVariance;

    static {
        int[] iArr = new int[TypeVariance.values().length];
        try {
            iArr[TypeVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TypeVariance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TypeVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$TypeVariance = iArr;
    }
}
