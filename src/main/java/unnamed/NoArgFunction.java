package unnamed;

/** A function of no argument, as the paging source factories and lambdas name it: Kotlin's Function0. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
