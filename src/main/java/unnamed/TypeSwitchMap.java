/*
 * Lookup table from PrimitiveTypeKind ordinals to dense case numbers 1 to 8, filled once when the
 * class is initialized.
 */
package unnamed;

public abstract class TypeSwitchMap {
    // Case index for each primitive kind, used by switch statements over it.
    public static final int[] $SwitchMap$unnamed$PrimitiveTypeKind = new int[PrimitiveTypeKind.values().length];

    static {
        // A kind not assigned below keeps 0. Because the table is indexed by ordinal at run time,
        // reordering the enum does not change which case runs.
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.BOOLEAN.ordinal()] = 1;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.CHAR.ordinal()] = 2;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.BYTE.ordinal()] = 3;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.SHORT.ordinal()] = 4;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.INT.ordinal()] = 5;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.FLOAT.ordinal()] = 6;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.LONG.ordinal()] = 7;
        $SwitchMap$unnamed$PrimitiveTypeKind[PrimitiveTypeKind.DOUBLE.ordinal()] = 8;
    }
}
