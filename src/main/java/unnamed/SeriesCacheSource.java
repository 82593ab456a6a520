/*
 * Holds a DataCacheImpl and a CachingStore built over that same cache, the RemoteSource and the
 * dispatcher, with j passed as the store's last argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SeriesCacheSource implements Marker2 {
    public final DataCache cache;
    public final CachingStore store;

    public SeriesCacheSource(long j, RemoteSource remoteSource, DataCacheImpl dataCacheImpl, CoroutineDispatcher coroutineDispatcher) {
        this.cache = dataCacheImpl;
        this.store = new CachingStore(dataCacheImpl, remoteSource, coroutineDispatcher, j);
    }
}
