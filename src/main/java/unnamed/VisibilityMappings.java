/*
 * Builds lookup tables from enum ordinals to 1-based case numbers for MemberKind and
 * DescriptorKind, for use by switch statements. Any constant not listed keeps 0, which matches no
 * case.
 */
package unnamed;

public abstract class VisibilityMappings {
    public static final int[] $SwitchMap$unnamed$MemberKind;
    public static final int[] $SwitchMap$unnamed$DescriptorKind;

    static {
        // Sized by values().length, so any ordinal indexes within bounds.
        final int[] memberKinds = new int[MemberKind.values().length];
        memberKinds[MemberKind.DECLARATION.ordinal()] = 1;
        memberKinds[MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        memberKinds[MemberKind.DELEGATION.ordinal()] = 3;
        memberKinds[MemberKind.SYNTHESIZED.ordinal()] = 4;
        $SwitchMap$unnamed$MemberKind = memberKinds;
        final int[] descriptorKinds = new int[DescriptorKind.values().length];
        // Same numbering as MemberKind: DECLARATION 1, FAKE_OVERRIDE 2, DELEGATION 3, SYNTHESIZED
        // 4.
        descriptorKinds[DescriptorKind.DECLARATION.ordinal()] = 1;
        descriptorKinds[DescriptorKind.FAKE_OVERRIDE.ordinal()] = 2;
        descriptorKinds[DescriptorKind.DELEGATION.ordinal()] = 3;
        descriptorKinds[DescriptorKind.SYNTHESIZED.ordinal()] = 4;
        // The Visibility table is filled here but not assigned to any field.
        final int[] visibilities = new int[Visibility.values().length];
        visibilities[Visibility.INTERNAL.ordinal()] = 1;
        visibilities[Visibility.PRIVATE.ordinal()] = 2;
        visibilities[Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        visibilities[Visibility.PROTECTED.ordinal()] = 4;
        visibilities[Visibility.PUBLIC.ordinal()] = 5;
        visibilities[Visibility.LOCAL.ordinal()] = 6;
        $SwitchMap$unnamed$DescriptorKind = descriptorKinds;
    }
}
