/*
 * Fills three PVR option summaries from settings loaded on Dispatchers.IO: storage location, extra
 * recording time and auto shut-off. Any failure other than cancellation is logged, and then all
 * three summaries show the not-available text.
 */
package unnamed

import com.quatetia.features.menu.ui.FragmentPvrOptions
import com.softbox.iptv.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pvrOptionsLoadCoroutine(fragment: FragmentPvrOptions) {
    try {
        // Settings load through withContext on Dispatchers.IO. Any exception from here on reaches the catch
        // below.
        val settings = withContext(Dispatchers.IO) { PvrSettingsLoader(fragment).load() } as PvrSettings
        // Shows the name of the first storage flagged isPvrDefault. No storage settings, no
        // storages or no default storage all fall back to the not-available text.
        fragment.binding.menuRecordingStorageLocation.setSummary((settings.storageSettings?.storages?.firstOrNull { it.isPvrDefault }?.name)
            ?: fragment.getString(R.string.menu_msg_not_available_short))
        // A missing extraRecTime counts as 0. For example, 15 gives the plural string with 15 as
        // both quantity and format argument, while 0 or any negative value shows the off text.
        fragment.binding.menuPvrExtraRecordingTime.setSummary((settings.extraRecTime ?: 0).let { minutes ->
            when {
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
        // An unhandled autoShutOff value throws here. The catch then overwrites all three
        // summaries, including the two already set above.
        fragment.binding.menuPvrAutoShutOff.setSummary(
            when (settings.autoShutOff) {
                AutoShutOff.NEVER -> R.string.menu_pvr_auto_shut_off_never
                AutoShutOff.SUSPEND -> R.string.menu_pvr_auto_shut_off_suspend
                AutoShutOff.POWER_OFF -> R.string.menu_pvr_auto_shut_off_power_off
                else -> throw IllegalArgumentException("Not supported: " + settings.autoShutOff)
            }
        )
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is neither logged nor shown as a load failure.
        throw e
    } catch (e: Exception) {
        Log2.error(e, "Cannot load PVR settings")
        val notAvailable = fragment.getString(R.string.menu_msg_not_available_short)
        fragment.binding.menuRecordingStorageLocation.setSummary(notAvailable)
        fragment.binding.menuPvrExtraRecordingTime.setSummary(notAvailable)
        fragment.binding.menuPvrAutoShutOff.setSummary(notAvailable)
    }
}
