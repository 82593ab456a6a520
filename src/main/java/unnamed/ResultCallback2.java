package unnamed;

// Callback interface to handle a result or an error
public interface ResultCallback2 {
    /**
     * Both methods default to no-ops, so implementers override only what they need.
     */
    default void onResult(StreamUrl streamUrl) {}
    default void onError(Throwable error) {}
}
