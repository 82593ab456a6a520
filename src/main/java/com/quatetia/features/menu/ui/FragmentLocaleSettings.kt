/*
 * Lists app locales, marks the one in use and, after the user picks one, launches the
 * ApplyChangesContract flow. The options are Intrinsics2.LANGUAGE_TAGS parsed into Locale objects,
 * with the root locale added last. The current value comes from AppCompatDelegate's per-app locale
 * list. onCreateView must run first, because it injects dependencies and registers
 * applyChangesLauncher. onViewReady then stores the picked locale in selectedLocale and launches
 * that launcher.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate
import com.softbox.iptv.R
import dagger.Lazy
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ApplyChangesContract
import unnamed.AppConfigurationManager
import unnamed.Injector
import unnamed.Intrinsics2
import unnamed.MenuLabelFormatter
import unnamed.applyLocaleSettings
import java.util.Locale
import unnamed.ObserverDispatcher

class FragmentLocaleSettings : ItemListFragment<Locale>() {

    @Inject
    lateinit var configLazy: Lazy<AppConfigurationManager>

    lateinit var applyChangesLauncher: ActivityResultLauncher<Unit?>

    // Supported language tags followed by the default locale, built once per fragment
    private val values: Iterable<Locale> =
        Intrinsics2.LANGUAGE_TAGS.map { Locale.forLanguageTag(it) } + listOf(MenuLabelFormatter.rootLocale)

    override fun getOptions(): Iterable<Locale> = values

    override fun getHeader(): MenuHeader =
        MenuHeader(
            R.string.menu_locale_settings,
            R.string.menu_locale_settings_locale_label,
        )

    /**
     * Holds the locale read from the tag of the view passed to onViewReady, and stays null until
     * then.
     */
    var selectedLocale: Locale? = null
    override suspend fun loadCurrentValue(): Locale {
        // When no per-app locale is set the list is empty and get(0) returns null, so the root
        // locale, the last option, is reported as current.
        return AppCompatDelegate.getApplicationLocales().get(DEFAULT_INDEX) ?: MenuLabelFormatter.rootLocale
    }

    override fun getOptionLabel(context: Context, resources: Resources, value: Locale): String {
        return MenuLabelFormatter.localeLabel(context, value)
    }

    override suspend fun onViewReady(view: View) {
        selectedLocale = readTag(view)
        // The launch argument is null because the contract's input type is Unit?, so the picked
        // locale travels through selectedLocale instead.
        applyChangesLauncher.launch(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Injector.inject(this)
        // Registering here happens before the fragment is started, as the result API requires;
        // each new view replaces the launcher.
        // ObserverDispatcher's kind 19: the locale is applied once the change is confirmed.
        applyChangesLauncher = registerForActivityResult(ApplyChangesContract(), ObserverDispatcher(this, 19)::onActivityResult)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
