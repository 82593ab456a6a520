package unnamed

import android.os.LocaleList
import com.quatetia.features.menu.ui.FragmentLocaleSettings

// The system default locale is applied as an empty locale list.
internal suspend fun FragmentLocaleSettings.applyLocaleSettings() {
    val localeList = if (locale == AppLocales.SYSTEM_DEFAULT) LocaleList.getEmptyLocaleList() else LocaleList(locale)
    LocaleUtils.setApplicationLocales(localeList)
    // The activity is relaunched after the locales are set, so it is rebuilt with them.
    commonUtils.get().relaunch(requireActivity())
}
