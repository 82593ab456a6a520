package unnamed;

import com.quatetia.core.pvr.activities.RecordingGridActivity;

import java.time.LocalDate;
import java.util.Map;

/**
 * Written (no first-commit file holds it): the recording grid's order of its days (TaskDispatcher kind 4, through
 * FunctionComparator): entries keyed by date, the latest day first, as the grid's date column lists them.
 */
public final class DateHeaderFactory implements JoinFunction {
    public final RecordingGridActivity activity;

    public DateHeaderFactory(RecordingGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object join(Object first, Object second) {
        return ((LocalDate) ((Map.Entry) second).getKey()).compareTo((LocalDate) ((Map.Entry) first).getKey());
    }
}
