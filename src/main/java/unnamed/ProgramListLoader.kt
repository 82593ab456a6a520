/*
 * Loads the program list for the date that the given instant falls on in the device's time zone.
 */
package unnamed

import com.quatetia.features.epg.ui.single.ProgramListModern
import java.time.Instant
import java.time.ZoneId

private suspend fun ProgramListLoader(modern: ProgramListModern, currentTime: Instant) {
    modern.loadPrograms(currentTime.atZone(ZoneId.systemDefault()).toLocalDate(), currentTime)
}
