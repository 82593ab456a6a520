package unnamed;

/**
 * Callback that receives one value provider as its result.
 */
public interface ResultListener {
    void onResult(ValueProvider result);
}
