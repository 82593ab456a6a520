/*
 * Type constructor for a captured type projection, answering every query from the projection it
 * holds. Its supertypes depend on the projection's variance, and its built-ins come from the
 * projection type's own constructor. It has no parameters beyond the shared KeyValuesSchema list,
 * no declaration descriptor, and is never denotable.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements TypeConstructor {
    public TypeSupertypes supertypes;
    public final TypeProjection projection;

    public CapturedTypeConstructor(TypeProjection projection2) {
        CommonUtils.checkNotNullParameter(projection2, "projection");
        this.projection = projection2;
        projection2.getProjectionKind();
    }

    @Override
    public final Collection getSupertypes() {
        KotlinType kotlinType;
        TypeProjection typeProjection = this.projection;
        // Only an out-projection keeps its own type as the supertype. Every other kind falls back
        // to nullable Any from the same built-ins.
        if (typeProjection.getProjectionKind() == Variance.OUT_VARIANCE) {
            kotlinType = typeProjection.getType();
        } else {
            kotlinType = getBuiltIns().getNullableAnyType();
        }
        CommonUtils.checkNotNullExpressionValue(kotlinType, "if (projection.projectio… builtIns.nullableAnyType");
        return (Collection) SqlStatementUtils.asSupertypes(kotlinType);
    }

    @Override
    public final List getParameters() {
        return KeyValuesSchema.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final BuiltIns getBuiltIns() {
        BuiltIns builtIns = this.projection.getType().getConstructor().getBuiltIns();
        CommonUtils.checkNotNullExpressionValue(builtIns, "projection.type.constructor.builtIns");
        return builtIns;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        // A captured type has no classifier behind it, so callers must handle null here.
        return null;
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
