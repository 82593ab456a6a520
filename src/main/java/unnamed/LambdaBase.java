package unnamed;

/**
 * The Kotlin compiler's base of lambda classes (kotlin-stdlib's kotlin.jvm.internal.Lambda), which the
 * first commit's Java lambda classes extend under this name; the arity is the count of invoke's arguments.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
