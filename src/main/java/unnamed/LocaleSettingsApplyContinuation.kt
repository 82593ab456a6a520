package unnamed

import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.quatetia.features.menu.ui.FragmentLocaleSettings

// The system default locale is applied as an empty locale list.
internal suspend fun FragmentLocaleSettings.applyLocaleSettings() {
    val locale = selectedLocale!!
    val localeList = if (locale == AppLocales.SYSTEM_DEFAULT) LocaleList.getEmptyLocaleList() else LocaleList(locale)
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.wrap(localeList))
    // The activity is relaunched after the locales are set, so it is rebuilt with them.
    requireActivity().recreate()
}

/** A confirmed locale change, applied in the screen's scope (ObserverDispatcher kind 19 launches it). */
class LocaleSettingsApplyContinuation(
    private val fragment: FragmentLocaleSettings,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.applyLocaleSettings()
}
