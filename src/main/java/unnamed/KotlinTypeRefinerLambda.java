/*
 * Zero-argument function that runs the wrapped lazy type's computeType function and returns the
 * resulting KotlinType.
 */
package unnamed;

public final class KotlinTypeRefinerLambda extends LambdaBase implements Function0 {
    final KotlinTypeRefiner kotlinTypeRefiner;
    final LazyKotlinType outer;

    public KotlinTypeRefinerLambda(KotlinTypeRefiner kotlinTypeRefiner, LazyKotlinType lazyKotlinType) {
        super(0);
        this.kotlinTypeRefiner = kotlinTypeRefiner;
        this.outer = lazyKotlinType;
    }

    @Override
    public final Object invoke() {
        KotlinTypeRefiner kotlinTypeRefiner = this.kotlinTypeRefiner;
        KotlinType kotlinType = (KotlinType) this.outer.computeType.invoke();
        ((DefaultClock) kotlinTypeRefiner).getClass();
        // Throws if computeType produced null. Otherwise the type is returned as computed, with no
        // further change.
        CommonUtils.checkNotNullParameter(kotlinType, "type");
        return kotlinType;
    }
}
