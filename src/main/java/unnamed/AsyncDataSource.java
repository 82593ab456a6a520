/*
 * Loadable source: load takes an EpgQuery and a continuation, isLoaded reports state, and reset is
 * a no-op by default.
 */
package unnamed;

public interface AsyncDataSource {
    boolean isLoaded();

    Object load(EpgQuery epgQuery, kotlin.coroutines.Continuation<? super Object> coroutineContinuation);

    default void reset() {
    }
}
