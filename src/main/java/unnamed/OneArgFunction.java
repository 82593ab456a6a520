package unnamed;

/** Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under the name the first commit's Java lambdas implement. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
