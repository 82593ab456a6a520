/*
 * Star projection whose type is always the builtins' nullable Any, read with out variance. The
 * type is fetched once at construction, and refine returns the same instance.
 */
package unnamed;

public final class StarProjectionImpl extends AbstractTypeProjection {
    public final SimpleKotlinType nullableAnyType;

    public StarProjectionImpl(BuiltIns kotlinBuiltIns) {
        Intrinsics.r(kotlinBuiltIns, "kotlinBuiltIns");
        super();
        SimpleKotlinType type = kotlinBuiltIns.getNullableAnyType();
        Intrinsics.q(type, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = type;
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.r(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Nothing in this projection depends on the refiner, so the same object is returned.
        return this;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final KotlinType getType() {
        return this.nullableAnyType;
    }

}
