/*
 * Immutable cache key made of a string key, a byte array and a Priority, compared by content.
 * equals needs the key, the byte contents (checked with Arrays.equals) and options all to match.
 */
package unnamed;

import java.util.Arrays;

public final class CacheEntryKey extends TransportContext {

    public final byte[] data;
    public final String key;
    public final Priority options;

    public CacheEntryKey(String key, byte[] data, Priority options) {
        this.key = key;
        this.data = data;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext data2 = (TransportContext) obj;
            if (this.key.equals(((CacheEntryKey) data2).key)) {
                boolean equals = obj instanceof CacheEntryKey;
                if (Arrays.equals(this.data, (equals ? (CacheEntryKey) data2 : (CacheEntryKey) data2).data) && this.options.equals(((CacheEntryKey) data2).options)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in key, data and options in turn. Arrays.hashCode hashes
        // the byte contents, so keys with equal bytes get equal hashes, as equals requires.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data)) * 1000003) ^ this.options.hashCode();
    }
}
