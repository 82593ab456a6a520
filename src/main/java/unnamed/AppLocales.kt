package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * The app's own language choice, kept apart from the system's: the application reads it from the
 * "locale_settings" preferences ("locales", language tags) when it attaches, applies it as the
 * default and wraps its base context with it. An empty list means: follow the system.
 */
object AppLocales {
    /** The menu entry that stands for the system's language (an empty list when applied). */
    @JvmField
    val SYSTEM_DEFAULT: Locale = Locale.ROOT

    /** The system's first locale, recorded before the app's choice replaces the default. */
    @JvmField
    var systemLocale: Locale = Locale.getDefault()

    /** Where the choice is kept ("locales" as language tags). */
    @JvmField
    var preferences: SharedPreferences? = null

    /** The chosen locales; empty when the app follows the system. */
    @JvmField
    var locales: LocaleList = LocaleList.getEmptyLocaleList()

    /** The system's locale list as last reported by a configuration change. */
    @JvmField
    var systemLocales: LocaleList = LocaleList.getEmptyLocaleList()

    @JvmStatic
    fun selectedLocales(): LocaleList = locales

    /** Makes [list] the process default; an empty list puts the system locale back. */
    @JvmStatic
    fun applyLocales(list: LocaleList) {
        if (list.isEmpty) {
            LocaleList.setDefault(LocaleList(systemLocale))
            Locale.setDefault(systemLocale)
        } else {
            LocaleList.setDefault(list)
            Locale.setDefault(list.get(0))
        }
    }

    /** Sets [list] on [config]; nothing changes for an empty list. */
    @JvmStatic
    fun updateConfiguration(config: Configuration, list: LocaleList) {
        if (!list.isEmpty) {
            config.setLocales(list)
        }
    }

    /** A context whose resources resolve in [list]; [base] itself when the list is empty. */
    @JvmStatic
    fun wrapContext(base: Context, list: LocaleList): Context {
        if (list.isEmpty) {
            return base
        }
        val config = Configuration(base.resources.configuration)
        updateConfiguration(config, list)
        return base.createConfigurationContext(config)
    }

    /** Told of each change of the system's locales (LocaleHolder's listener). */
    @JvmField
    val listeners: MutableList<LocaleChangeListener> = java.util.concurrent.CopyOnWriteArrayList()

    /** The locales in force: the app's choice, or the system's. */
    @JvmStatic
    fun currentLocales(): LocaleList = LocaleList.getDefault()

    @JvmStatic
    fun onSystemLocalesChanged(list: LocaleList) {
        systemLocales = list
        for (listener in listeners) listener.onLocalesChanged(currentLocales())
    }
}
