/*
 * Transform that returns its input unchanged, the same object.
 */
package unnamed;

public final class IdentityTransform implements Transform {
    @Override // unnamed.Transform
    public final TransformData apply(TransformData input) {
        return input;
    }
}
