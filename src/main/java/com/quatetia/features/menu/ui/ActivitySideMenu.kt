/*
 * Shows the side menu as a full-screen dialog-styled activity whose theme follows the stored color
 * setting, and passes the requested page number to the navigation host. In onCreate, injection
 * comes first, then the theme, then super.onCreate. After that the layout is bound and the page is
 * handed to the current back stack entry's saved state. Pressing the menu key closes the activity.
 */
package com.quatetia.features.menu.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.SettingsRepository
import unnamed.ThemeColor
import unnamed.bind
import unnamed.findNavController
import unnamed.injectMembers

class ActivitySideMenu : BaseActivity() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before anything else, because settingsRepository is lateinit and is read
        // just below; reading it earlier would throw UninitializedPropertyAccessException.
        injectMembers()

        // The theme is set before super.onCreate so the window is created with it. Any theme id
        // not listed here falls back to the dark blue variant.
        when (settingsRepository.settings.themeId) {
            ThemeColor.DARK_RED -> setTheme(R.style.ThemeQuateTia_Dialog_SlideOutMenu_DarkRed)
            ThemeColor.DARK_PINK -> setTheme(R.style.ThemeQuateTia_Dialog_SlideOutMenu_DarkPink)
            ThemeColor.DARK_GREEN -> setTheme(R.style.ThemeQuateTia_Dialog_SlideOutMenu_DarkGreen)
            ThemeColor.BLACK_AND_WHITE -> setTheme(R.style.ThemeQuateTia_Dialog_SlideOutMenu_BlackAndWhite)
            else -> setTheme(R.style.ThemeQuateTia_Dialog_SlideOutMenu_DarkBlue)
        }

        super.onCreate(savedInstanceState)

        // If no "page" extra is present, the page is 9, not FIRST_PAGE.
        val page = intent.getIntExtra("page", 9)

        bind(R.layout.activity_side_menu_modern)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Hand the requested page to the current navigation entry
        val navController = findNavController()
        // If the navigation graph has no current entry yet, these safe calls skip storing the page
        // without any error.
        val backStackEntry = navController.currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle
        savedStateHandle?.set("page", page)
    }

    // The menu key closes the side menu
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            // Returning true consumes the menu key so super never sees it; every other key keeps
            // its default handling.
            event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_MENU -> {
                finish()
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    companion object {
        internal const val FIRST_PAGE = 0
    }

}
