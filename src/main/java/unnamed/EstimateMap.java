package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that can no longer change: a copy of the given entries, kept in their order. */
public final class EstimateMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    public EstimateMap(Map<? extends K, ? extends V> map) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public static <K, V> EstimateMap<K, V> fromMap(Map<? extends K, ? extends V> map) {
        return map instanceof EstimateMap ? (EstimateMap<K, V>) map : new EstimateMap<>(map);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
