/*
 * One-argument function that casts its input to LocalDate and rejects null. It returns whatever
 * findItemByDate on the stored RecordingGridActivity gives for that date.
 */
package unnamed;

import com.quatetia.core.pvr.activities.RecordingGridActivity;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class RecordingDateFinder extends LambdaBase implements Function1 {
    final RecordingGridActivity activity;

    public RecordingDateFinder(RecordingGridActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        LocalDate date = (LocalDate) p1;
        Intrinsics2.checkNotNullParameter(date, "date");
        int initialState = RecordingGridActivity.INITIAL_STATE;
        return this.activity.findItemByDate(date);
    }
}
