/*
 * Insertion-ordered map that can be frozen. put, putAll, remove and clear each call checkMutable
 * first, which throws UnsupportedOperationException once makeImmutable has run. put and putAll
 * reject null keys and values. Equality compares byte-array values by content, and hashing treats
 * byte-array keys and values by content. empty() returns one shared frozen instance, and copy()
 * always yields a new mutable map.
 */
package unnamed;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap
        extends LinkedHashMap {

    /**
     * Shared empty instance, frozen in the static block, so an entry cannot be put into it through
     * these mutators.
     */
    private static final FreezableLinkedHashMap EMPTY = new FreezableLinkedHashMap();
    private boolean mutable = true;

    static {
        EMPTY.mutable = false;
    }

    private FreezableLinkedHashMap() {
    }

    public FreezableLinkedHashMap(final Map map) {
        super(map);
    }

    public static FreezableLinkedHashMap empty() {
        return EMPTY;
    }

    public final FreezableLinkedHashMap copy() {
        // An empty source gets a fresh empty map. Either way the copy starts mutable, even if this
        // map is frozen.
        return isEmpty() ? new FreezableLinkedHashMap() : new FreezableLinkedHashMap(this);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet(). Any other map returns its own entry set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(final Object o) {
        // Any Map can compare equal, not only this class. The comparison checks size first, then
        // looks up each of this map's keys in the other map.
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            // Byte-array values are compared by content with Arrays.equals, and all other values
            // through value.equals.
            if (value instanceof byte[] && other instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                    return false;
                }
            } else if (!value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int hashCode() {
        // Sums keyHash ^ valueHash over all entries, so the result does not depend on entry order.
        int result = 0;
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                Charset charset = Charsets.UTF_8;
                // Hashes a byte array by content: start from its length, fold in each signed byte
                // with *31, and replace a zero result with 1. Example: {1, 2} gives 2*31+1 = 63,
                // then 63*31+2 = 1955.
                keyHash = bytes.length;
                for (byte b : bytes) {
                    keyHash = keyHash * 31 + b;
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            int valueHash;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                Charset charset = Charsets.UTF_8;
                valueHash = bytes.length;
                for (byte b : bytes) {
                    valueHash = valueHash * 31 + b;
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        checkMutable();
        Charset charset = Charsets.UTF_8;
        // The getClass calls act as null checks: a null key or value throws NullPointerException
        // before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(final Map map) {
        checkMutable();
        // Every key and value of the source is checked before copying, so a null among them throws
        // before this map changes.
        for (Object key : map.keySet()) {
            Charset charset = Charsets.UTF_8;
            key.getClass();
            Object value = map.get(key);
            value.getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(final Object key) {
        checkMutable();
        return super.remove(key);
    }
}
