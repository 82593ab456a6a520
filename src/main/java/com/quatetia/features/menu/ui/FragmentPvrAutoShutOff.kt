/*
 * Lets the user pick the PVR auto shut-off mode from two options, never and suspend, offered as
 * their integer values. onCreateView injects pvrManager and caches the mode from its current PVR
 * settings, falling back to never when there are none. loadCurrentValue reports that cached value.
 * onViewReady turns the chosen integer back into a mode, sends it as a settings update and waits
 * for the result.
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
import kotlinx.coroutines.rx3.awaitSingleOrNull
import unnamed.Injector
import unnamed.Log2
import unnamed.PvrManager
import unnamed.PvrManagerImpl
import unnamed.PvrSettings
import unnamed.SettingsUpdate
import unnamed.AutoShutOff

class FragmentPvrAutoShutOff : ItemListFragment<Int>() {
    @Inject
    lateinit var pvrManager: PvrManager

    override fun getOptions(): Iterable<Int> =
        listOf(AutoShutOff.NEVER, AutoShutOff.SUSPEND).map { it.value }

    override fun getHeader(): MenuHeader =
        MenuHeader(
            R.string.menu_pvr_auto_shut_off,
            R.string.menu_pvr_auto_shut_off_options
        )

    /**
     * Set only in onCreateView, so a choice sent in onViewReady does not change it.
     */
    var autoShutOff = AutoShutOff.NEVER;
    override suspend fun loadCurrentValue(): Int {
        return autoShutOff.value
    }

    override fun getOptionLabel(context: Context, resources: Resources, value: Int): String {
        // POWER_OFF gets its own label even though it is not among the options, so a power-off
        // value loaded from settings still reads as such. Any unmatched value is labelled never.
        return when (AutoShutOff.fromValue(value)) {
            AutoShutOff.POWER_OFF -> context.getString(R.string.menu_pvr_auto_shut_off_power_off)
            AutoShutOff.SUSPEND -> context.getString(R.string.menu_pvr_auto_shut_off_suspend)
            AutoShutOff.NEVER -> context.getString(R.string.menu_pvr_auto_shut_off_never)
            else -> context.getString(R.string.menu_pvr_auto_shut_off_never)
        }
    }

    override suspend fun onViewReady(rootView: View) {
        val value = AutoShutOff.fromValue(readTag<Int>(rootView))
        try {
            (pvrManager as PvrManagerImpl).updateSettings(SettingsUpdate(PvrSettings(autoShutOff = value))).awaitSingleOrNull()
        } catch (cause: Exception) {
            // A failed update is logged and swallowed here, so nothing is rethrown to the caller.
            Log2.instance.error(cause, "Cannot update PVR settings")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Injector.inject(this)
        autoShutOff = (pvrManager as PvrManagerImpl).pvrSettings?.autoShutOff ?: AutoShutOff.NEVER
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
