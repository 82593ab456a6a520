package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import com.softbox.iptv.R

suspend fun pvrOptionsLoadCoroutine(fragment: FragmentPvrOptions) {
    try {
        // Settings load through withContext on kv2.b. Any exception from here on reaches the catch
        // below.
        val settings = CoroutineUtils.withContext<Any?>(kv2.b, PvrSettingsLoader(fragment, null)) as PvrSettings
        fragment.binding.storageItem.setSummary((settings.storageSettings.currentStorage()?.name)
            ?: fragment.getString(R.string.menu_msg_not_available_short))
        fragment.binding.extraTimeItem.setSummary(settings.extraTime.minutes.let { minutes ->
            when {
                // Zero or negative extra time shows as off. A positive count picks the plural form
                // and fills it in.
                minutes > 0 -> {
                    fragment.resources.getQuantityString(
                        R.plurals.menu_pvr_extra_recording_time_minutes,
                        minutes,
                        minutes
                    )
                }

                else -> fragment.getString(R.string.menu_pvr_extra_recording_time_minutes_off)
            }
        })
        // An unknown shut-off value throws, and the catch then overwrites all three summaries,
        // including ones already set.
        fragment.binding.autoShutOffItem.setSummary(
            when (settings.autoShutOff) {
                AutoShutOff.NEVER -> R.string.menu_pvr_auto_shut_off_never
                AutoShutOff.SUSPEND -> R.string.menu_pvr_auto_shut_off_suspend
                AutoShutOff.POWER_OFF -> R.string.menu_pvr_auto_shut_off_power_off
                else -> throw IllegalArgumentException("Not supported: " + settings.autoShutOff)
            }
        )
    } catch (e: Exception) {
        // Loading errors are logged and every item shows not available instead.
        Log2.error(e, "Cannot load PVR settings")
        val notAvailable = fragment.getString(R.string.menu_msg_not_available_short)
        fragment.binding.storageItem.setSummary(notAvailable)
        fragment.binding.extraTimeItem.setSummary(notAvailable)
        fragment.binding.autoShutOffItem.setSummary(notAvailable)
    }
}
