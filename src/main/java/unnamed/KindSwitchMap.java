/*
 * Maps each PropertyAccessorKind ordinal to a case number: PROPERTY 1, PROPERTY_GETTER 2,
 * PROPERTY_SETTER 3, and any other constant 0.
 */
package unnamed;

public abstract class KindSwitchMap
{
    public static final int[] $SwitchMap$unnamed$PropertyAccessorKind;
    
    static {
        final int[] map = new int[PropertyAccessorKind.values().length];
        map[PropertyAccessorKind.PROPERTY.ordinal()] = 1;
        map[PropertyAccessorKind.PROPERTY_GETTER.ordinal()] = 2;
        map[PropertyAccessorKind.PROPERTY_SETTER.ordinal()] = 3;
        $SwitchMap$unnamed$PropertyAccessorKind = map;
    }
}
