/*
 * Reads the stored next job-scheduler id from the WorkDatabase and returns it when it lies between
 * minId and maxId. When it is out of range, it returns minId and stores minId + 1 as the next id.
 * The constructor always fixes minId at 0.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobSchedulerIdCallable implements Callable {
    public final int minId;
    public final SchedulerIdGenerator owner;
    public final int maxId;

    public NextJobSchedulerIdCallable(SchedulerIdGenerator owner, int maxId) {
        this.owner = owner;
        this.minId = 0;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        SchedulerIdGenerator generator = this.owner;
        CommonUtils.checkNotNullParameter(generator, "this$0");
        WorkDatabase workDatabase = (WorkDatabase) generator.workDatabase;
        int intValue = StringUtils.getIntValue(workDatabase, "next_job_scheduler_id");
        int i = this.minId;
        int id = intValue;
        boolean inRange = true;
        // Both bounds are inclusive. With maxId 10, a stored 10 is returned as is, while 11 or -1
        // returns 0 and stores 1.
        if (i > intValue || intValue > this.maxId) {
            inRange = false;
        }
        if (!inRange) {
            // Out of range: restart from the minimum and store the following id.
            FragmentNoInternetBinding preferenceDao = workDatabase.preferenceDao();
            Long valueOf = Long.valueOf((long) (i + 1));
            preferenceDao.insertPreference(new Preference("next_job_scheduler_id", valueOf));
            id = i;
        }
        return Integer.valueOf(id);
    }
}
