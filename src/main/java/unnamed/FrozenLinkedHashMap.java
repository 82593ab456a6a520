/*
 * An insertion-ordered map that can be frozen. Each mutator here (clear, put, putAll, remove)
 * checks the isMutable flag first and throws UnsupportedOperationException once makeImmutable has
 * run, and the shared empty() instance is frozen from the start. put and putAll reject null keys
 * and values before storing. equals compares byte array values by content, and hashCode hashes
 * byte array keys and values by content, so maps holding equal arrays compare equal and hash
 * alike. copy gives a mutable duplicate.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap {

    /**
     * A shared frozen empty map; any mutation of it throws.
     */
    private static final FrozenLinkedHashMap EMPTY_MAP_FIELD;

    /**
     * Starts true, and makeImmutable only ever sets it false, so freezing cannot be undone on the
     * same instance.
     */
    private boolean isMutable = true;

    static {
        EMPTY_MAP_FIELD = new FrozenLinkedHashMap();
        EMPTY_MAP_FIELD.isMutable = false;
    }

    private FrozenLinkedHashMap() {
    }

    public FrozenLinkedHashMap(Map map) {
        super(map);
    }

    public static FrozenLinkedHashMap empty() {
        return EMPTY_MAP_FIELD;
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet instead of the live entry view.
        return this.isEmpty()? Collections.emptySet(): super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map other = (Map) o;
            if (this == other) {
                return true;
            }
            // The size check comes first, so maps of different size fail without looking at any
            // entry.
            if (this.size() != other.size()) {
                return false;
            }
            Iterator iterator = this.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Key presence is checked on its own because other.get returning null cannot tell
                // a missing key from a key mapped to null.
                if (!other.containsKey(entry.getKey())) {
                    return false;
                }
                Object entryValue = entry.getValue();
                Object otherValue = other.get(entry.getKey());
                // byte arrays are compared by content
                boolean valuesEqual = entryValue instanceof byte[] && otherValue instanceof byte[]
                        ? Arrays.equals((byte[]) entryValue, (byte[]) otherValue) : entryValue.equals(otherValue);
                if (!valuesEqual) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final FrozenLinkedHashMap copy() {
        // Both branches yield a new mutable map, so copying the frozen empty instance gives an
        // unfrozen one.
        return this.isEmpty() ? new FrozenLinkedHashMap() : new FrozenLinkedHashMap(this);
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;

        for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                Charset utf8 = ProtoUtil.UTF8_CHARSET;
                int length = keyBytes.length;
                // The hash is seeded with the length, then multiplied by 31 and added to byte by
                // byte; for example, bytes {1,2} give (2*31+1)*31+2 = 1955. A result of 0 is
                // replaced by 1.
                keyHash = length;

                for (int i = 0; i < length; ++i) {
                    keyHash = keyHash * 31 + keyBytes[i];
                }

                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }

            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                Charset utf8 = ProtoUtil.UTF8_CHARSET;
                int length = valueBytes.length;
                int h = length;

                for (int i = 0; i < length; ++i) {
                    h = h * 31 + valueBytes[i];
                }

                if (h != 0) {
                    valueHash = h;
                }
            } else {
                valueHash = value.hashCode();
            }

            // Summing the per-entry hashes makes the result independent of iteration order, so
            // equal maps hash alike.
            hashCode += valueHash ^ keyHash;
        }

        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();
        Charset utf8;
        utf8 = ProtoUtil.UTF8_CHARSET;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map m) {
        this.checkMutable();
        Iterator iterator = m.keySet().iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            Charset utf8;
            utf8 = ProtoUtil.UTF8_CHARSET;
            key.getClass();
            // All entries are checked before super.putAll, so a null anywhere rejects the whole
            // batch and leaves this map unchanged.
            m.get(key).getClass();
        }

        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }
}
