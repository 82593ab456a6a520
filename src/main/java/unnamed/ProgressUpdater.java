/*
 * Holds the WorkDatabase passed at construction, along with a log tag that m66.d builds once for
 * the class.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ProgressUpdater {

    public static final String TAG = m66.d("WorkProgressUpdater");

    public final WorkDatabase database;

    public ProgressUpdater(WorkDatabase database, lub mainExecutor) {
        this.database = database;
    }

}
