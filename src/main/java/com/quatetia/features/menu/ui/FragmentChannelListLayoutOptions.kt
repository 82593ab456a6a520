package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DisplayStyle
import unnamed.FragmentChannelListLayoutOptionsArgs
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.SettingsRepository
import unnamed.TitleInfo
import unnamed.injectMembers

/**
 * Offers the two channel list styles. The selected entry comes from the settings' layoutId.
 */
class FragmentChannelListLayoutOptions : ItemListFragment<DisplayStyle>() {

    @Inject
    lateinit var settings: SettingsRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Members are injected before super.onCreateView so settings is assigned before the base
        // class builds the list.
        injectMembers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun headerArgs(): TitleInfo =
        FragmentChannelListLayoutOptionsArgs.fromBundle(requireArguments()).run {
            TitleInfo(title = title(), subtitle = subtitle())
        }

    /**
     * SIMPLE comes first, then DETAILED, in this order.
     */
    override fun options(): Iterable<DisplayStyle> =
        listOf(DisplayStyle.SIMPLE, DisplayStyle.DETAILED)

    override suspend fun loadSelected(): DisplayStyle = settings.settings.layoutId

    override fun valueLabel(context: Context, resources: Resources, value: DisplayStyle): String =
        MenuLabelFormatter.displayStyleLabel(context, value)

    override suspend fun bindView(view: View) {
        // Binding runs on the IO dispatcher.
        withContext(Dispatchers.IO) { LayoutOptionsBinder(this@FragmentChannelListLayoutOptions, view) }
    }

}
