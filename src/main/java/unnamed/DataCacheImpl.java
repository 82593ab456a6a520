package unnamed;

/** The DataCache SeriesCacheSource is built with. */
public final class DataCacheImpl implements DataCache {
}
