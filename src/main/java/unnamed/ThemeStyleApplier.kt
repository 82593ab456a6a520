package unnamed

import com.quatetia.features.menu.ui.FragmentThemeStyle

/** Applies the new theme: the activity is made again under it (as the locale screen does). */
suspend fun FragmentThemeStyle.applyThemeStyle() {
    requireActivity().recreate()
}
