package unnamed

import com.quatetia.features.menu.ui.FragmentThemeStyle

/**
 * The util must be a ThemeApplier, otherwise the cast throws ClassCastException.
 */
suspend fun FragmentThemeStyle.applyThemeStyle() {
    (commonUtils.get() as ThemeApplier).applyTo(requireHostActivity())
}
