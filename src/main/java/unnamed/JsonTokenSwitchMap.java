/*
 * Fills a table once, at class load, indexed by JsonToken ordinal: VALUE_NULL maps to 1,
 * VALUE_STRING to 2 and every other token to 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

/** Maps {@link JsonToken} ordinals to switch case indices. */
public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$fasterxml$jackson$core$JsonToken;

    static {
        int[] map = new int[JsonToken.values().length];
        // Each store is guarded so that a missing enum constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            map[JsonToken.VALUE_NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.VALUE_STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fasterxml$jackson$core$JsonToken = map;
    }
}
