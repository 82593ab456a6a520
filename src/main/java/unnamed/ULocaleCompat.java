/*
 * Static wrappers over android.icu ULocale. The parameters typed as Object are cast to ULocale, so
 * any other type throws ClassCastException.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleCompat {
    public static ULocale maximizeLocale(Object uLocale) {
        return ULocale.addLikelySubtags((ULocale) uLocale);
    }

    public static ULocale toULocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScript2(Object uLocale) {
        return ((ULocale) uLocale).getScript();
    }
}
