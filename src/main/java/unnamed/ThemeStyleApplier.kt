package unnamed

import com.quatetia.features.menu.ui.FragmentThemeStyle

/** Applies the new theme: the activity is made again under it (as the locale screen does). */
suspend fun FragmentThemeStyle.applyThemeStyle() {
    requireActivity().recreate()
}

/** A confirmed theme change, applied in the screen's scope (ObserverDispatcher kind 20 launches it). */
class ThemeStyleApplier(
    private val fragment: FragmentThemeStyle,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend kotlinx.coroutines.CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.applyThemeStyle()
}
