/*
 * Runs one of several jobs on a receiver captured at construction, with taskId choosing the job.
 * The receiver's runtime type must match the id, or the cast throws ClassCastException. Id 1
 * resolves a Movie, id 2 runs a Function0, id 3 finds a recording matching the playback activity,
 * and id 4 builds the rows of the recording grid. All other ids throw IllegalStateException. Id 4
 * queries the tasks provider newest first, keeps recordings that are in progress or ready, groups
 * them by start date, and returns the rows. It also hands the per-day headers to the activity's
 * selector.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher implements Callable {
    public final int taskId;
    public final Object receiver;

    public TaskDispatcher(Object obj, int i) {
        this.taskId = i;
        this.receiver = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The task id selects which job runs against the captured receiver.
        switch (this.taskId) {
            case 0:
                throw new IllegalStateException("kind 0 is androidx.work's own IdGenerator callable: src/main/library-kinds");
            case 1:
                return Movie.resolve((Movie) this.receiver);
            case 2:
                Function0 runnable = (Function0) this.receiver;
                Intrinsics2.checkNotNullParameter(runnable, "$runnable");
                runnable.invoke();
                // The callable has to return a value, so TRUE signals that the function ran.
                return Boolean.TRUE;
            case 3:
                PvrPlaybackActivity pvrPlaybackActivity = (PvrPlaybackActivity) this.receiver;
                int i = PvrPlaybackActivity.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(pvrPlaybackActivity, "this$0");
                // The result is an Optional, which is empty when no recording of the activity
                // matches.
                return DateTimeConverter.recordingsFor(pvrPlaybackActivity).stream().filter(new IndexedPredicate(8, new RecordingIdMatcher(pvrPlaybackActivity))).findFirst();
            case 4:
                RecordingGridActivity recordingGridActivity = (RecordingGridActivity) this.receiver;
                int i2 = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                Uri uri = RecordingsContract.buildUri("tasks");
                ArrayList tasks = new ArrayList();
                Cursor query = recordingGridActivity.getContentResolver().query(uri, new String[]{"id", "channel_name", "channel_number", "channel_logo", "program_name", "status", "starts", "ends", "repeat_mode", "duration", "playback_position", "file_uri"}, null, null, "starts desc", null);
                // A null cursor leaves the task list empty, and the job still goes on to build
                // empty headers and rows.
                if (query != null) {
                    try {
                        while (query.moveToNext()) {
                            tasks.add(PvrUtils.toScheduledTask(query));
                        }
                    } catch (Throwable error) {
                        // On a failure while mapping rows, the cursor is closed together with the
                        // original error and the error is rethrown. Control therefore never
                        // reaches the normal close that follows.
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            AppUtils2.closeSafely(query, error);
                            throw rethrown;
                        }
                    }
                }
                AppUtils2.closeSafely(query, null);
                Log2.logger.getClass();
                ArrayList headers = new ArrayList();
                ArrayList rows = new ArrayList();
                ArrayList visibleTasks = new ArrayList();
                for (Object task : tasks) {
                    Recording2 recording2 = (Recording2) task;
                    RecordingStatus2 recordingStatus2 = recording2.status;
                    // A recording is shown while it is being recorded, getting its thumbnail, or
                    // waiting for a stream URL, or once its status reports ready. Any other status
                    // is dropped.
                    if ((recordingStatus2 == RecordingStatus2.RECORDING || recordingStatus2 == RecordingStatus2.CREATING_THUMBNAIL || recordingStatus2 == RecordingStatus2.WAITING_FOR_STREAM_URL) || recording2.status.isReady()) {
                        visibleTasks.add(task);
                    }
                }
                // A LinkedHashMap keeps days in first-seen order, and each day's list keeps the
                // query's start-descending order until it is sorted again below.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object task : visibleTasks) {
                    LocalDate localDate = ((Recording2) task).startTime.toLocalDate();
                    Intrinsics2.checkNotNullExpressionValue(localDate, "starts.toLocalDate()");
                    Object group = linkedHashMap.get(localDate);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(localDate, group);
                    }
                    ((List) group).add(task);
                }
                Iterable entrySet = linkedHashMap.entrySet();
                Intrinsics2.checkNotNullExpressionValue(entrySet, "rows\n                   …                 .entries");
                DateHeaderFactory dateHeaderFactory = new DateHeaderFactory(recordingGridActivity);
                // The order of the days comes from the FunctionComparator built over the
                // DateHeaderFactory, not from the order in which they were inserted.
                for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith(entrySet, new FunctionComparator(dateHeaderFactory, 0))) {
                    Intrinsics2.checkNotNullExpressionValue(entry, "(key, value)");
                    LocalDate day = (LocalDate) entry.getKey();
                    List list = (List) entry.getValue();
                    Intrinsics2.checkNotNullExpressionValue(day, "key");
                    headers.add(new DateItem(day));
                    // Each day adds one DateItem to headers and a LocalDateKey marker to rows,
                    // followed by that day's recordings. For example, two days with 3 and 1
                    // recordings give 2 headers and 6 rows.
                    rows.add(new LocalDateKey(day));
                    Intrinsics2.checkNotNullExpressionValue(list, "value");
                    // The comparator is reversed, so a day's rows run in descending order of the
                    // value RowStartsMapper extracts.
                    Iterable sortedRecordings = (Iterable) CollectionsKt.sortedWith(list, Comparator.comparing(new MappingFunction2(19, RowStartsMapper.INSTANCE)).reversed());
                    ArrayList dayRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedRecordings, 10));
                    Iterator it = sortedRecordings.iterator();
                    while (it.hasNext()) {
                        Recording2 recording = (Recording2) it.next();
                        dayRows.add(new RecordingRow(recording.id, recording.epgTitle, recording.startTime, recording.endTime, recording.duration, recording.playbackPosition));
                    }
                    rows.addAll(dayRows);
                }
                RecordingBinding recordingGridBinding = recordingGridActivity.binding;
                // The headers are pushed to the selector before the rows are returned. If the
                // binding is unset, throwUninitialized is called and no rows are returned.
                if (recordingGridBinding != null) {
                    recordingGridBinding.selector.setList(headers);
                    return rows;
                }
                Intrinsics2.throwUninitialized("binding");
                throw null;
            case 5:
                throw new IllegalStateException("kind 5 is Firebase Crashlytics' own metadata writer: src/main/library-kinds");
            case 6:
                throw new IllegalStateException("kind 6 is Firebase Remote Config's own callable: src/main/library-kinds");
            default:
                // Kinds 0, 5, 6 and every taskId from 7 upward (and every negative id) are the libraries' own
                // callables (src/main/library-kinds).
                throw new IllegalStateException("kind " + this.taskId + " is Firebase Remote Config's own callable: src/main/library-kinds");
        }
    }
}
