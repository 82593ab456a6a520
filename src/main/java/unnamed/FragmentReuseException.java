package unnamed;

public final class FragmentReuseException extends FragmentStateException {
    private final String previousFragmentId;

    /**
     * Both arguments must be non-null. The message names the fragment and the ID it had before.
     */
    public FragmentReuseException(BaseFragment fragment, String previousFragmentId) {
        Checks.checkNotNull(fragment, "fragment");
        Checks.checkNotNull(previousFragmentId, "previousFragmentId");
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        this.previousFragmentId = previousFragmentId;
    }
}
