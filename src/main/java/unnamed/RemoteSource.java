package unnamed;

/** Where a CachingStore fetches what its cache does not hold. */
public interface RemoteSource {
}
