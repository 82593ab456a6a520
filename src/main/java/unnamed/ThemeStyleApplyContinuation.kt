package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentThemeStyle
import com.quatetia.features.menu.ui.ItemListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A newly chosen theme is stored and applied before the selection is handled on the main thread.
internal suspend fun FragmentThemeStyle.applyThemeStyle(view: View) {
    val theme = ItemListFragment.readTag<ThemeColor>(view)
    // Only a changed theme is stored and launched; reselecting the current one skips both.
    if (theme != ((themeManager as ThemeManagerImpl).preferences as ThemePreferences).state.theme) {
        ((themeManager as ThemeManagerImpl).preferences as ThemePreferences).setTheme(theme)
        applyThemeLauncher.launch(null)
    }
    val tag = view.tag
    // Runs whether or not the theme changed.
    withContext(Dispatchers.Main) { activate(tag) }
}
