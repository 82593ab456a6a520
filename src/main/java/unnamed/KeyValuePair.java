/*
 * Serializable pair compared and hashed on both key and value, either of which may be null.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * Only a String key can be passed, though the field is typed Object.
     */
    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        Object key = this.key;
        Object value = this.value;
        // Two nulls count as equal, so (null, null) equals any other (null, null) pair.
        if (!(key == null ? keyValuePair.key == null : key.equals(keyValuePair.key))
                || !(value == null ? keyValuePair.value == null : value.equals(keyValuePair.value))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // Null parts hash as 0; by XOR, key "a" with value "a" gives 97 ^ 97 = 0.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
