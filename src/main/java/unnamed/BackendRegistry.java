/*
 * Keeps one TransportBackend per backend name. getBackend returns the cached instance, or asks the
 * factory holder for a CctBackendFactory, creates a backend from the stored context, clocks and
 * name, and caches it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final MultiTypeHolder factories;
    public final HashMap cache;
    public final CreationContextSource config;

    public BackendRegistry(final Context context, final CreationContextSource creationContextSource) {
        final MultiTypeHolder holder = new MultiTypeHolder(context);
        this.cache = new HashMap();
        this.factories = holder;
        this.config = creationContextSource;
    }

    /**
     * Synchronized so concurrent callers create at most one backend per name. A name with no
     * factory returns null and is not cached, so it is looked up again on the next call.
     */
    public final synchronized TransportBackend getBackend(final String s) {
        if (this.cache.containsKey(s)) {
            return (TransportBackend) this.cache.get(s);
        }
        final CctBackendFactory resolveBackendFactory = this.factories.resolveBackendFactory(s);
        if (resolveBackendFactory == null) {
            return null;
        }
        final TransportBackend create = resolveBackendFactory.create(new BackendContext(this.config.applicationContext, this.config.wallClock, this.config.monotonicClock, s));
        this.cache.put(s, create);
        return create;
    }
}
