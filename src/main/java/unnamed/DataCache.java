package unnamed;

/** The local cache of series data that SeriesCacheSource holds and hands to its CachingStore. */
public interface DataCache {
}
