/*
 * Presents channel renumbering as an off/on choice through the shared list-fragment flow. Its
 * header uses two fixed string resources instead of navigation arguments. The current value comes
 * from ChannelRenumberingLoader on the IO dispatcher. Once the view is ready, a RenumberingBinder
 * is created on that same dispatcher with this fragment and the view.
 */
package com.quatetia.features.menu.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChannelRenumberingLoader
import unnamed.ChannelRepository
import unnamed.ItemListFragment
import unnamed.PortalRepository
import unnamed.SettingsRepository
import unnamed.injectMembers

class FragmentChannelRenumbering : ItemListFragment<Boolean>() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var portalRepository: PortalRepository

    @Inject
    lateinit var renumberingState: ChannelRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        injectMembers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getHeader(): MenuHeader {
        return MenuHeader(R.string.menu_header_app_settings, R.string.menu_channel_renumbering)
    }

    /**
     * Off is listed before on, so false is the first option and true the second.
     */
    override fun getOptions(): Iterable<Boolean> = listOf(false, true)

    override suspend fun loadCurrentValue(): Boolean = withContext(Dispatchers.IO) {
        ChannelRenumberingLoader(this@FragmentChannelRenumbering).load()
    }

    /**
     * true maps to the "on" string resource and false to the "off" one.
     */
    override fun getOptionLabel(context: Context, resources: Resources, value: Boolean): String = context
        .getString(if (value) R.string.menu_channel_renumbering_option_on else R.string.menu_channel_renumbering_option_off)

    override suspend fun onViewReady(view: View) {
        withContext(Dispatchers.IO) { RenumberingBinder(this@FragmentChannelRenumbering, view) }
    }

}
