/*
 * Lets the user choose extra PVR recording time in minutes and passes the choice to
 * PvrExtraRecTimeUpdater. onCreateView only injects pvrManager before the base class builds the
 * view, and loadCurrentValue then reads from that manager.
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
import unnamed.Injector
import unnamed.PvrExtraRecTimeUpdater
import unnamed.PvrManager
import unnamed.PvrManagerImpl

class FragmentPvrExtraRecTime : ItemListFragment<Int>() {
    @Inject
    lateinit var pvrManager: PvrManager

    /**
     * Seventeen options: 0 through 10 one minute apart, then 15, 20, 30, 45, 60 and 90.
     */
    override fun getOptions(): Iterable<Int> = (0..10) + listOf(15, 20, 30, 45, 60, 90)

    override fun getHeader(): MenuHeader =
        MenuHeader(
            R.string.menu_pvr_options,
            R.string.menu_pvr_extra_recording_time,
        )

    /**
     * The PVR settings' extra time as last received (0 while none are).
     */
    override suspend fun loadCurrentValue(): Int =
        (pvrManager as PvrManagerImpl).pvrSettings?.extraRecTime ?: 0

    override fun getOptionLabel(context: Context, resources: Resources, value: Int): String {
        // The value serves as both the plural quantity and the format argument, so 15 selects the
        // plural form for 15 and shows 15. A value of 0 shows the off text instead.
        return if (value > 0) {
            resources.getQuantityString(
                R.plurals.menu_pvr_extra_recording_time_minutes,
                value,
                value
            )
        } else {
            context.getString(R.string.menu_pvr_extra_recording_time_minutes_off)
        }
    }

    override suspend fun onViewReady(rootView: View) {
        // Runs the update on the main dispatcher, passing this fragment and the view given to
        // onViewReady.
        withContext(Dispatchers.Main) { PvrExtraRecTimeUpdater(this@FragmentPvrExtraRecTime, rootView).update() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Injector.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
