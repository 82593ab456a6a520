/*
 * Offers two choices, true then false, for a portal's fast-loading login flag and passes the pick
 * on. onCreateView injects both repositories and copies portalId from the application settings
 * before the base class builds the view. loadCurrentValue uses that id to fetch the current flag.
 * Handling of the picked option is left to LoginTypeRadioCoroutine, built on the main dispatcher
 * with this fragment and the view passed to onViewReady.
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
import unnamed.ApplicationSettings
import unnamed.ItemListFragment
import unnamed.MenuLabelFormatter
import unnamed.PortalRepository
import unnamed.Injector
import unnamed.LoginTypeRadioCoroutine

class FragmentLoginTypeRadio : ItemListFragment<Boolean>() {

    @Inject
    lateinit var settingsRepository: ApplicationSettings

    @Inject
    lateinit var portalRepository: PortalRepository

    override fun getHeader(): MenuHeader = MenuHeader(
            R.string.menu_configuration_login_type,
            R.string.menu_configuration_login_type_header,
        )

    override fun getOptions(): Iterable<Boolean> = listOf(
        true,
        false
    )

    override suspend fun loadCurrentValue(): Boolean {
        return portalRepository.getFastLoadingEnabled(portalId)
    }

    /**
     * Stays 0 until onCreateView copies the portal id from settings, so the current value must not
     * be loaded before that.
     */
    var portalId = 0L
    override fun getOptionLabel(context: Context, resources: Resources, value: Boolean) =
        MenuLabelFormatter.loginTypeLabel(context, value)

    override suspend fun onViewReady(view: View) {
        withContext(Dispatchers.Main) {
            LoginTypeRadioCoroutine(
                this@FragmentLoginTypeRadio,
                view
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        portalId = settingsRepository.settings.portalId
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
