/*
 * Type checker state that holds flags, a type refiner, a type preparator and a type system
 * context, with mask bits picking defaults for omitted arguments. prepareType and asRigidType
 * accept only KotlinType markers and throw IllegalArgumentException, with a description of the
 * marker, for anything else.
 */
package unnamed;

public final class TypeCheckerContext extends TypeCheckerState {

    public final boolean mErrorTypesEqualToAnything;

    public final boolean mAllowSubtyping;

    public final KotlinTypeRefiner mKotlinTypeRefiner;

    public final KotlinTypePreparator mKotlinTypePreparator;

    public final TypeSystemContext mTypeSystemContext;

    public TypeCheckerContext(boolean errorTypesEqualToAnything, boolean allowSubtyping, boolean flag, KotlinTypeRefiner kotlinTypeRefiner, KotlinTypePreparator kotlinTypePreparator, TypeSystemContext typeSystemContext, int mask) {
        // Set bits in mask select the default for the matching parameter
        if ((mask & 2) != 0) {
            allowSubtyping = true;
        }
        if ((mask & 8) != 0) {
            kotlinTypeRefiner = DefaultTypeRefiner.INSTANCE;
        }
        if ((mask & 16) != 0) {
            kotlinTypePreparator = DefaultTypePreparator.INSTANCE;
        }
        if ((mask & 32) != 0) {
            typeSystemContext = DatabaseHelper.primary;
        }
        // The null checks run after the defaults, so a null argument with its mask bit set is
        // replaced rather than rejected.
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        Intrinsics.checkNotNullParameter(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(typeSystemContext, "typeSystemContext");
        this.mErrorTypesEqualToAnything = errorTypesEqualToAnything;
        this.mAllowSubtyping = allowSubtyping;
        this.mKotlinTypeRefiner = kotlinTypeRefiner;
        this.mKotlinTypePreparator = kotlinTypePreparator;
        this.mTypeSystemContext = typeSystemContext;
    }

    @Override // unnamed.TypeCheckerState
    public final UnwrappedType prepareType(KotlinTypeMarker kotlinTypeMarker) {
        Intrinsics.checkNotNullParameter(kotlinTypeMarker, "type");
        if (!(kotlinTypeMarker instanceof KotlinType)) {
            throw new IllegalArgumentException(TypeDescriptions.describeType(kotlinTypeMarker).toString());
        }
        // Flexible types are reduced to their lower bound before the preparator sees them.
        UnwrappedType lowerBoundIfFlexible = ((KotlinType) kotlinTypeMarker).getLowerBoundIfFlexible();
        return this.mKotlinTypePreparator.prepareType(lowerBoundIfFlexible);
    }

    @Override // unnamed.TypeCheckerState
    public final KotlinType asRigidType(KotlinTypeMarker kotlinTypeMarker) {
        Intrinsics.checkNotNullParameter(kotlinTypeMarker, "type");
        if (!(kotlinTypeMarker instanceof KotlinType)) {
            throw new IllegalArgumentException(TypeDescriptions.describeType(kotlinTypeMarker).toString());
        }
        KotlinType kotlinType = (KotlinType) kotlinTypeMarker;
        ((DefaultTypeRefiner) this.mKotlinTypeRefiner).getClass();
        return kotlinType;
    }
}
