package unnamed;

import android.os.LocaleList;

/** Hands a change of the system's locales (AppLocales.onSystemLocalesChanged) to its LocaleHolder. */
public final class LocaleChangeListener {
    public final LocaleHolder holder;

    public LocaleChangeListener(LocaleHolder holder) {
        this.holder = holder;
    }

    public final void onLocalesChanged(LocaleList locales) {
        holder.updateLocale(locales);
    }
}
