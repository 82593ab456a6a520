/*
 * Passes the chosen EPG programme to this activity's model.
 */
package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

internal fun NewPvrScheduleActivity.applyProgram(
    program: EpgProgram,
) {
    model.setProgram(program)
}
