package unnamed;

/**
 * Completion callback: onSuccess takes no result, and onError receives the last ResultState and
 * the throwable that caused the failure.
 */
public interface Callback4 {
	void onSuccess();
	void onError(ResultState lastResult, Throwable throwable);
}
