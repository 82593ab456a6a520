/*
 * Lets the user choose between grid and list layout for PVR recordings as one ItemListFragment
 * screen. Dependencies are injected in onCreateView before the superclass builds the view. The
 * current style is read from the settings held by ConfigurationStateHolder, the two options get
 * string-resource labels, and onViewReady hands the view to saveListStyleCoroutine on the IO
 * dispatcher.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quatetia.common.ConfigurationState
import com.quatetia.common.ConfigurationStateHolder
import com.quatetia.common.PvrListStyle
import unnamed.Injector
import com.softbox.iptv.R
import javax.inject.Inject
import unnamed.saveListStyleCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentPvrListStyle : ItemListFragment<PvrListStyle>() {

    @Inject
    lateinit var settingsRepository: ConfigurationState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection happens before super so settingsRepository is already set when the overrides
        // below read it.
        Injector.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override suspend fun loadCurrentValue(): PvrListStyle {
        // The cast throws ClassCastException when the injected ConfigurationState is not a
        // ConfigurationStateHolder.
        return (settingsRepository as ConfigurationStateHolder).settings.pvrListStyle
    }

    override fun getOptions(): Iterable<PvrListStyle> {
        return listOf(
            PvrListStyle.GRID,
            PvrListStyle.LIST
        )
    }

    override fun getHeader(): MenuHeader {
        return MenuHeader(R.string.menu_pvr_list_style, R.string.menu_pvr_list_styles)
    }

    override fun getOptionLabel(context: Context, resources: Resources, style: PvrListStyle): String {
        // Only GRID and LIST have labels; any other value reaches the else branch and throws
        // IllegalArgumentException.
        return when (style) {
            PvrListStyle.GRID -> context.getString(R.string.menu_pvr_list_style_grid_view)
            PvrListStyle.LIST -> context.getString(R.string.menu_pvr_list_style_list_view)
            else -> throw IllegalArgumentException("Style name for ID#$style not found")
        }
    }

    override suspend fun onViewReady(rootView: View) {
        // withContext suspends onViewReady until the save on Dispatchers.IO has finished.
        withContext(Dispatchers.IO) { saveListStyleCoroutine(this@FragmentPvrListStyle, rootView) }
    }
}
