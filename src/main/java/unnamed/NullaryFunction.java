package unnamed;

/**
 * Kotlin's function of no arguments (kotlin.jvm.functions.Function0), the name the first commit's Java lambdas implement.
 */
public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
