/*
 * On each invoke, joins the holder's current cache key set with the entry's keys through
 * Tuples.union, so later changes to either are picked up.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheKeysSupplier extends LambdaBase implements Function0 {
    final CacheHolder holder;
    final CacheEntry entry;

    public CacheKeysSupplier(CacheHolder cacheHolder, CacheEntry cacheEntry) {
        super(0);
        this.holder = cacheHolder;
        this.entry = cacheEntry;
    }

    @Override
    public final Object invoke() {
        return Tuples.union(this.holder.cache.keySet(), this.entry.getKeys());
    }
}
