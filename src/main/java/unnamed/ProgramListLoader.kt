package unnamed

import com.quatetia.features.epg.ui.single.ProgramListModern
import java.time.Instant

private suspend fun ProgramListLoader(modern: ProgramListModern, currentTime: Instant) {
    // Date and time come from one instant, so they never disagree.
    modern.loadPrograms(DateFormats.toLocalDate2(currentTime), currentTime)
}
