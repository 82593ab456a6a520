/*
 * Reads a long preference once from the SharedPreferences given by e.s(), with b as the value when
 * key a is absent, and caches it; the b method writes through with apply() and replaces the cached
 * value.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Handles a particular long preference.
 */
public final class v7c {

    public final String a;
    public final long b;
    public final a8c e;

    public boolean c;
    public long d;

    public v7c(a8c store, String key, long defaultValue) {
        this.e = store;
        qc2.j(key);
        this.a = key;
        this.b = defaultValue;
    }

    public final long a() {
        if (!c) {
            c = true;
            d = e.s().getLong(a, b);
        }
        return d;
    }

    public final void b(long value) {
        SharedPreferences.Editor editor = e.s().edit();
        editor.putLong(a, value);
        editor.apply();
        d = value;
    }
}
