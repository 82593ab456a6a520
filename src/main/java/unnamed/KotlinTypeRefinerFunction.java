/*
 * A one-argument function: it casts its argument to KotlinTypeRefiner, rejects null through
 * Intrinsics, refines the stored owner with it and returns that result's default type.
 */
package unnamed;

public final class KotlinTypeRefinerFunction extends LambdaBase implements Function1 {
    final RefinableDescriptor owner;

    public KotlinTypeRefinerFunction(RefinableDescriptor owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this.owner.refine(kotlinTypeRefiner).getDefaultType();
    }
}
