package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ThemeColor
import com.quatetia.common.ThemeManager
import unnamed.ThemeManagerImpl
import com.quatetia.common.ConfigurationStateHolder
import unnamed.FragmentThemeStyleArgs
import unnamed.ApplyChangesContract
import unnamed.MenuNavigator
import unnamed.Player
import unnamed.applyThemeStyle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import unnamed.Injector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ObserverDispatcher

class FragmentThemeStyle : ItemListFragment<ThemeColor>() {

    /** The player (the injector sets it from the player's provider under this name). */
    @Inject
    lateinit var menuActions: unnamed.Lazy<Player>

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var menuNavigator: unnamed.Lazy<MenuNavigator>

    lateinit var applyThemeLauncher: ActivityResultLauncher<Unit?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        // A Fragment must register for activity results before it moves past CREATED, or the call
        // throws IllegalStateException. Registering in onCreateView meets that, but it registers
        // again each time the view is recreated.
        // ObserverDispatcher's kind 20: a confirmed change stops playback and applies the theme.
        applyThemeLauncher = registerForActivityResult(ApplyChangesContract(), ObserverDispatcher(this, 20)::onActivityResult)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun loadCurrentValue(): ThemeColor? {
        // Both casts throw if themeManager is not ThemeManagerImpl or its stateHolder is not
        // ConfigurationStateHolder.
        return ((themeManager as ThemeManagerImpl).preferences as ConfigurationStateHolder).settings.themeId
    }

    override fun getOptions(): Iterable<ThemeColor> {
        // The themes appear in the order listed, with DEFAULT first.
        return listOf(
            ThemeColor.DEFAULT,
            ThemeColor.DARK_BLUE,
            ThemeColor.DARK_RED,
            ThemeColor.DARK_PINK,
            ThemeColor.DARK_GREEN,
            ThemeColor.BLACK_AND_WHITE
        )
    }

    override fun getHeader(): MenuHeader {
        // Title and group name come from the navigation arguments, which are parsed again on every
        // call. requireArguments throws when there are none.
        val args = FragmentThemeStyleArgs.fromBundle(requireArguments())
        return MenuHeader(args.titleId, args.groupNameId)
    }

    override fun getOptionLabel(context: Context, resources: Resources, theme: ThemeColor): String {
        // Each theme supplies its own string resource through nameId.
        return context.getString(theme.nameId)
    }

    override suspend fun onViewReady(rootView: View) {
        withContext(Dispatchers.IO) { applyThemeStyle(rootView) }
    }

    /**
     * Unlike the storage location list, this list does not use single selection.
     */
    override fun isSingleSelection(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
