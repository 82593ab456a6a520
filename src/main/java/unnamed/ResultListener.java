package unnamed;

public interface ResultListener {
    /**
     * Receives a result payload together with the fragment it is addressed to.
     */
    void onResult(ResultPayload result, BaseFragment target);
}
