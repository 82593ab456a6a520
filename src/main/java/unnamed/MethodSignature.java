/*
 * Value object for a method's signature parts: return type, receiver type, value and type
 * parameters, an errors list and whether parameter names are stable. equals, hashCode and toString
 * all cover the same six fields, so two instances built from equal lists and types compare and
 * hash alike.
 */
package unnamed;

import java.util.List;

public final class MethodSignature {
    public final List errors;
    public final boolean hasStableParameterNames;
    public final KotlinType returnType;
    public final KotlinType receiverType;
    public final List valueParameters;
    public final List typeParameters;

    /**
     * valueParameters and errors must be non-null; typeParameters and returnType are not checked,
     * and receiverType is always set to null here.
     */
    public MethodSignature(List valueParameters, List typeParameters, List errors, KotlinType returnType, boolean hasStableParameterNames) {
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.returnType = returnType;
        this.receiverType = null;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.hasStableParameterNames = hasStableParameterNames;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature other = (MethodSignature) obj;
        if (!Intrinsics.areEqual(this.returnType, other.returnType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiverType, other.receiverType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueParameters, other.valueParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeParameters, other.typeParameters)) {
            return false;
        }
        if (this.hasStableParameterNames != other.hasStableParameterNames) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // returnType is dereferenced without a null check, so hashing needs a non-null returnType
        // even though equals accepts null.
        int result = this.returnType.hashCode() * 31;
        KotlinType kotlinType = this.receiverType;
        int result2 = result + (kotlinType == null ? 0 : kotlinType.hashCode());
        result2 *= 31;
        List list = this.valueParameters;
        // Both parameter lists are folded in with MathUtil.hashList using 31, the same multiplier
        // as the surrounding steps.
        result2 = MathUtil.hashList(list, result2, 31);
        list = this.typeParameters;
        result2 = MathUtil.hashList(list, result2, 31);
        // The boolean adds 1 or 0 before the last multiply, and the errors hash is added
        // unmultiplied; e.g. a true flag raises the total by 31 over false.
        result2 += hasStableParameterNames ? 1 : 0;
        result2 *= 31;
        list = this.errors;
        result2 = result2 + list.hashCode();
        return result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MethodSignatureData(returnType=");
        sb.append(this.returnType);
        sb.append(", receiverType=");
        sb.append(this.receiverType);
        sb.append(", valueParameters=");
        sb.append(this.valueParameters);
        sb.append(", typeParameters=");
        sb.append(this.typeParameters);
        sb.append(", hasStableParameterNames=");
        sb.append(this.hasStableParameterNames);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
