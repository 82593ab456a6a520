package unnamed;

/**
 * Marks the app's own function types (JoinFunction): a Kotlin function value.
 */
public interface FunctionMarker extends kotlin.Function {
}
