/*
 * Collects the EPG data manager's non-null update ids until cancelled, refreshing each matching
 * row of the program list with the given time.
 */
package unnamed

import com.quatetia.features.epg.ui.single.ProgramListModern
import java.time.Instant
import kotlinx.coroutines.flow.filterNotNull

suspend fun programListRefreshCoroutine(fragment: EpgCatchUpFragment, programList: ProgramListModern, currentTime: Instant) {
            fragment.getEpgDataManager().updates.filterNotNull().collect { id ->
                EpgCatchUpFragment.programRowsFor(programList, id).forEach { row -> row.refresh(currentTime) }
            }
}
