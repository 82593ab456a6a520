package unnamed;

public interface ResultListener {
    /**
     * Receives a result payload together with the fragment it is addressed to.
     */
    void onResult(ResultPayload result, BaseFragment target);

    /**
     * Receives one value provider as its result.
     */
    void onResult(ValueProvider result);
}
