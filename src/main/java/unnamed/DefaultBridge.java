package unnamed;

/**
 * Declared final, and every method it exposes comes from EmptyContentSource.
 */
public final class DefaultBridge extends EmptyContentSource implements ContentRepositoryApi {
    // Empty implementation of ContentRepositoryApi
}
