/*
 * Builds a CacheSession from a CacheConfig. The config's version, directory, directory name and
 * entry factory become a CacheStorage, and its three byte sizes become CacheLimits. Both are wired
 * together with the memory cache, directory provider, entry factory, enabled flag and a new
 * executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionFactory2 {
    public final Object factory;

    public SessionFactory2(CacheProvider factory) {
        this.factory = factory;
    }

    public SessionFactory2(CacheProviderSource input) {
        factory = new ServiceHelper(this, input, 5);
    }

    public final CacheSession createSession(CacheConfig config) {
        ((CacheProvider) factory).getClass();
        CacheStorage cacheConstructor = new CacheStorage(config.version, config.directory, config.directoryName, config.entryFactory);
        // Each call creates its own single-thread executor, so separate sessions never share a
        // worker thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        CacheLimits limits = new CacheLimits(config.memoryCacheBytes, config.lowDiskBytes, config.diskCacheBytes);
        CacheSession session = new CacheSession(cacheConstructor, config.memoryCache, limits, config.dirProvider, config.entryFactory, executorService, config.enabled);
        return session;
    }
}
