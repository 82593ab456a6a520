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
import unnamed.Intrinsics2
import unnamed.ItemListFragment
import unnamed.PvrAutoShutOffUpdateCoroutine
import unnamed.PvrManager
import unnamed.AutoShutOff

/**
 * Auto shut-off choices, held as the enum's int values.
 */
class FragmentPvrAutoShutOff : ItemListFragment<Int>() {
    @Inject
    lateinit var pvrManager: PvrManager

    /**
     * Only NEVER and SUSPEND are offered, although POWER_OFF still gets a label.
     */
    override val values: Iterable<Int>
        get() = listOf(AutoShutOff.NEVER, AutoShutOff.SUSPEND).map { it.value }

    override val header: MenuHeader
        get() = MenuHeader(
            R.string.menu_pvr_auto_shut_off,
            R.string.menu_pvr_auto_shut_off_options
        )

    /**
     * NEVER until onCreateView loads the PVR settings.
     */
    var autoShutOff = AutoShutOff.NEVER;
    override suspend fun getCurrentValue(): Int {
        return autoShutOff.value
    }

    override fun formatValue(context: Context, resources: Resources, value: Int): String {
        // Any value that maps to none of the listed cases is labelled as never.
        return when (AutoShutOff.fromValue(value)) {
            AutoShutOff.POWER_OFF -> context.getString(R.string.menu_pvr_auto_shut_off_power_off)
            AutoShutOff.SUSPEND -> context.getString(R.string.menu_pvr_auto_shut_off_suspend)
            AutoShutOff.NEVER -> context.getString(R.string.menu_pvr_auto_shut_off_never)
            else -> context.getString(R.string.menu_pvr_auto_shut_off_never)
        }
    }

    override suspend fun onValueSelected(view: View) {
        withContext(
            Dispatchers.Main,
            PvrAutoShutOffUpdateCoroutine(
                this,
                view,
                null
            )
        )
    }

    override val isSummaryEnabled: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Intrinsics2.inject(this)
        // Missing PVR settings leave the choice at NEVER.
        autoShutOff = pvrManager.settings?.autoShutOff ?: AutoShutOff.NEVER
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
