package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A cache in front of a remote source, run on a dispatcher (SeriesCacheSource builds it with its id). */
public final class CachingStore {
    public final DataCache cache;
    public final RemoteSource remote;
    public final CoroutineDispatcher dispatcher;
    public final long id;

    public CachingStore(DataCache cache, RemoteSource remote, CoroutineDispatcher dispatcher, long id) {
        this.cache = cache;
        this.remote = remote;
        this.dispatcher = dispatcher;
        this.id = id;
    }
}
