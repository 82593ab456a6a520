/*
 * Offers the channel list layout choice, SIMPLE followed by DETAILED, through the shared
 * list-fragment flow. Injection happens before the base class builds the view. The header ids come
 * from the navigation arguments, the current value from the stored layoutId, and the labels from
 * MenuLabelFormatter. When the view is ready, a LayoutOptionsBinder for this fragment and view is
 * created on the IO dispatcher.
 */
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
import unnamed.injectMembers

class FragmentChannelListLayoutOptions : ItemListFragment<DisplayStyle>() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        injectMembers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getHeader(): MenuHeader =
        FragmentChannelListLayoutOptionsArgs.fromBundle(requireArguments()).run {
            MenuHeader(title = titleId, groupName = groupNameId)
        }

    override fun getOptions(): Iterable<DisplayStyle> =
        listOf(DisplayStyle.SIMPLE, DisplayStyle.DETAILED)

    /**
     * This reads settings without switching dispatcher, so it runs in whatever context the base
     * class calls it from.
     */
    override suspend fun loadCurrentValue(): DisplayStyle = settingsRepository.settings.layoutId

    override fun getOptionLabel(context: Context, resources: Resources, value: DisplayStyle): String =
        MenuLabelFormatter.displayStyleLabel(context, value)

    override suspend fun onViewReady(view: View) {
        withContext(Dispatchers.IO) { LayoutOptionsBinder(this@FragmentChannelListLayoutOptions, view) }
    }

}
