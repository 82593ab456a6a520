/*
 * Lookup tables that turn an enum constant's ordinal into a fixed 1-based number, built once in
 * the static initializer. Each table is sized to its enum's values().length, so every ordinal
 * indexes safely and any constant not listed reads 0. Four of these tables are stored in the
 * public fields.
 */
package unnamed;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$x88;
    public static final int[] $SwitchMap$unnamed$kp6;
    public static final int[] $SwitchMap$unnamed$ca1;
    public static final int[] $SwitchMap$unnamed$k98;

    static {
        // For example, x88.OPEN reads modalityOrdinals[OPEN.ordinal()] and gets 2 whatever OPEN's
        // ordinal is, so reordering the enum keeps the numbers.
        int[] modalityOrdinals = new int[x88.values().length];
        modalityOrdinals[x88.FINAL.ordinal()] = 1;
        modalityOrdinals[x88.OPEN.ordinal()] = 2;
        modalityOrdinals[x88.ABSTRACT.ordinal()] = 3;
        modalityOrdinals[x88.SEALED.ordinal()] = 4;
        // Stores the x88 table: FINAL is 1, OPEN 2, ABSTRACT 3 and SEALED 4.
        $SwitchMap$unnamed$x88 = modalityOrdinals;
        int[] otherModalityOrdinals = new int[kp6.values().length];
        otherModalityOrdinals[kp6.FINAL.ordinal()] = 1;
        otherModalityOrdinals[kp6.OPEN.ordinal()] = 2;
        otherModalityOrdinals[kp6.ABSTRACT.ordinal()] = 3;
        otherModalityOrdinals[kp6.SEALED.ordinal()] = 4;
        int[] visibilityOrdinals = new int[ba8.values().length];
        visibilityOrdinals[ba8.INTERNAL.ordinal()] = 1;
        visibilityOrdinals[ba8.PRIVATE.ordinal()] = 2;
        visibilityOrdinals[ba8.PRIVATE_TO_THIS.ordinal()] = 3;
        visibilityOrdinals[ba8.PROTECTED.ordinal()] = 4;
        visibilityOrdinals[ba8.PUBLIC.ordinal()] = 5;
        visibilityOrdinals[ba8.LOCAL.ordinal()] = 6;
        int[] classKindOrdinals = new int[f88.values().length];
        classKindOrdinals[f88.CLASS.ordinal()] = 1;
        classKindOrdinals[f88.INTERFACE.ordinal()] = 2;
        classKindOrdinals[f88.ENUM_CLASS.ordinal()] = 3;
        classKindOrdinals[f88.ENUM_ENTRY.ordinal()] = 4;
        classKindOrdinals[f88.ANNOTATION_CLASS.ordinal()] = 5;
        classKindOrdinals[f88.OBJECT.ordinal()] = 6;
        classKindOrdinals[f88.COMPANION_OBJECT.ordinal()] = 7;
        // This field holds the f88 table, with CLASS at 1 through COMPANION_OBJECT at 7.
        $SwitchMap$unnamed$kp6 = classKindOrdinals;
        int[] otherClassKindOrdinals = new int[ca1.values().length];
        otherClassKindOrdinals[ca1.CLASS.ordinal()] = 1;
        otherClassKindOrdinals[ca1.INTERFACE.ordinal()] = 2;
        otherClassKindOrdinals[ca1.ENUM_CLASS.ordinal()] = 3;
        otherClassKindOrdinals[ca1.ENUM_ENTRY.ordinal()] = 4;
        otherClassKindOrdinals[ca1.ANNOTATION_CLASS.ordinal()] = 5;
        otherClassKindOrdinals[ca1.OBJECT.ordinal()] = 6;
        int[] varianceOrdinals = new int[r98.values().length];
        varianceOrdinals[r98.IN.ordinal()] = 1;
        varianceOrdinals[r98.OUT.ordinal()] = 2;
        varianceOrdinals[r98.INV.ordinal()] = 3;
        // This field holds the r98 table: IN is 1, OUT 2 and INV 3.
        $SwitchMap$unnamed$ca1 = varianceOrdinals;
        int[] projectionOrdinals = new int[k98.values().length];
        projectionOrdinals[k98.IN.ordinal()] = 1;
        projectionOrdinals[k98.OUT.ordinal()] = 2;
        projectionOrdinals[k98.INV.ordinal()] = 3;
        projectionOrdinals[k98.STAR.ordinal()] = 4;
        // Only this table covers STAR, which maps to 4.
        $SwitchMap$unnamed$k98 = projectionOrdinals;
        int[] typeVarianceOrdinals = new int[z9b.values().length];
        typeVarianceOrdinals[z9b.IN_VARIANCE.ordinal()] = 1;
        typeVarianceOrdinals[z9b.OUT_VARIANCE.ordinal()] = 2;
        typeVarianceOrdinals[z9b.INVARIANT.ordinal()] = 3;
    }
}
