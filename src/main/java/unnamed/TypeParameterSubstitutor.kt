/*
 * Substitutes only the type parameter keys in the given list: each one becomes a projection
 * created from its descriptor, and any other key yields null.
 */
package unnamed

class TypeParameterSubstitutor(list: ArrayList<TypeParameterKey>) : TypeSubstitution() {
    val typeParameters: List<TypeParameterKey?>

    init {
        typeParameters = list
    }

    public override operator fun get(key: TypeParameterKey): TypeProjection? {
        var projection: TypeProjection?
        if (typeParameters.contains(key)) {
            val descriptor = key.descriptor()
            // A listed key whose descriptor is null throws NullPointerException instead of being
            // skipped.
            if (descriptor == null) {
                throw NullPointerException("null cannot be cast to non-null type org.jetbrains.kotlin.descriptors.TypeParameterDescriptor")
            }
            projection = TypeProjectionUtils.createProjection((descriptor as TypeParameterDescriptor))
        } else {
            projection = null
        }
        return projection
    }
}
