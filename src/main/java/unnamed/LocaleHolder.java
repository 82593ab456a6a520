/*
 * Holds the app's current locale. The constructor registers a LocaleChangeListener with AppLocales
 * and loads the current list, and getLanguageTag returns the stored locale as a language tag.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHolder {
    public Locale locale;

    public LocaleHolder() {
        LocaleChangeListener listener = new LocaleChangeListener(this);
        AppLocales.listeners.add(listener);
        this.updateLocale(AppLocales.currentLocales());
    }

    public final void updateLocale(LocaleList localeList) {
        // LocaleList.get returns null for an index out of range, so an empty list falls back to
        // the default locale.
        Locale listHost = localeList.get(0);
        if (listHost == null) {
            listHost = Locale.getDefault();
        }

        Log2.logger.getClass();
        Intrinsics2.checkNotNullExpressionValue(listHost, "locale");
        this.locale = listHost;
    }

    public final String getLanguageTag() {
        Locale currentLocale = this.locale;
        if (currentLocale == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("locale");
            throw null;
        }
        String tag = currentLocale.toLanguageTag();
        Intrinsics2.checkNotNullExpressionValue(tag, "locale.toLanguageTag()");
        return tag;
    }
}
