package unnamed;

/** A failed load answered from its fallback source. */
public final class FallbackResult {
    public final FallbackSource source;

    public FallbackResult(FallbackSource source) {
        this.source = source;
    }
}
