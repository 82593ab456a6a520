/*
 * Gathers helpers for recordings. Two readers turn a database cursor row into recording objects,
 * using the column names that getColumnNames lists and converting stored epoch-millisecond
 * timestamps to date-times in the device's default zone. Other static methods format durations,
 * bitrates and sample rates, clamp buffer sizes, compute progress percentages, pick relative-date
 * string resources and open the schedule-creation screen. The instance side implements several
 * interfaces, several methods with empty bodies or a fixed result, and has no instance fields, so
 * all instances behave alike.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.softbox.iptv.R;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import okio.Buffer;

public final class PvrUtils implements DFS.Neighbors, SamConversionResolver, FlexibleTypeDeserializer, StreamSink, j6c {
    /**
     * Created lazily by getInstance and never one of the six constants below, so getInstance
     * returns an object of its own.
     */
    public static PvrUtils instance = null;

    /**
     * Six ready-made instances; with no instance state they behave identically and differ only by
     * reference.
     */
    public static final PvrUtils primary = new PvrUtils();
    public static final PvrUtils secondary = new PvrUtils();
    public static final PvrUtils tertiary = new PvrUtils();
    public static final PvrUtils quaternary = new PvrUtils();
    public static final PvrUtils quinary = new PvrUtils();
    public static final PvrUtils senary = new PvrUtils();

    public PvrUtils() {
    }

    public PvrUtils(StorageManager storageManager, Iterable samWithReceiverResolvers) {
        storageManager.createCacheWithNullableValues();
    }

    /**
     * Synchronized so two threads making the first call together cannot each create and store a
     * different instance; later calls return the same object.
     */
    public static synchronized PvrUtils getInstance() {
        if (instance == null) {
            instance = new PvrUtils();
        }
        return instance;
    }
    @Override
    public Iterable getNeighbors(Object object) {
        Collection serialized = ((ValueParameterDescriptor) object).getOverriddenDescriptors();
        // The source is a Collection, so the list is presized to its size; the 10 applies only to
        // iterables that are not collections.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serialized, 10));
        for (Object item : serialized) {
            result.add(((ValueParameterDescriptor) item).getOriginal());
        }
        return result;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void setSource(StreamFormat dataSpec) {

    }

    @Override
    public boolean feed(int offset, byte[] buffer, int length) {
        return false;
    }

    @Override
    public void setListener(StreamFormat dataSpec) {

    }

    @Override
    public KotlinType create(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public Object d() {
        ((lgc) jgc.d.d()).getClass();
        return ((Long) lgc.s.b()).longValue();
    }

    /**
     * Returns a new array on each call, so callers may change it; toRecord reads all thirteen
     * names and toScheduledTask all but program_description.
     */
    public static String[] getColumnNames(){
        return new String[] {
                "id",
                "channel_name",
                "channel_number",
                "channel_logo",
                "program_name",
                "program_description",
                "starts",
                "ends",
                "duration",
                "playback_position",
                "file_uri",
                "status",
                "repeat_mode"
        };
    }

    public static Recording toRecord(Cursor cursor) {
        // UUID.fromString throws IllegalArgumentException on text that is not a UUID, so a
        // malformed id aborts the whole row.
        UUID id = UUID.fromString(SqlStatementUtils.getString(cursor, "id"));
        String channelName = SqlStatementUtils.getStringOrDefault(cursor, "channel_name", "Channel");
        // The integer column becomes text here, whereas toScheduledTask keeps it as an int.
        String channelNumber = String.valueOf(SqlStatementUtils.getInt(cursor, "channel_number"));
        String channelLogo = SqlStatementUtils.getString(cursor, "channel_logo");
        String name = SqlStatementUtils.getString(cursor, "program_name");
        String desc = SqlStatementUtils.getString(cursor, "program_description");
        LocalDateTime start = fromEpochMillis(SqlStatementUtils.getLong(cursor, "starts"));
        LocalDateTime end = fromEpochMillis(SqlStatementUtils.getLong(cursor, "ends"));
        // Both columns hold milliseconds and integer division truncates: 90,999 becomes 90
        // seconds, and anything under 1,000 becomes 0.
        int durationInSeconds = SqlStatementUtils.getInt(cursor, "duration") / 1000;
        int playbackInSeconds = SqlStatementUtils.getInt(cursor, "playback_position") / 1000;
        String filePath = SqlStatementUtils.getString(cursor, "file_uri");
        RecordingStatus status = RecordingStatus.fromValue(SqlStatementUtils.getInt(cursor, "status"));
        TaskRepeatMode repeatMode = TaskRepeatMode.fromValue(SqlStatementUtils.getInt(cursor, "repeat_mode"));
        return new Recording(id, channelName, channelNumber, channelLogo, name, desc, start, end, durationInSeconds, filePath, playbackInSeconds, status, repeatMode);
    }

    public static String formatDuration(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");

        // Adds the duration to midnight and prints the clock time, so results wrap every 24 hours:
        // 1h 2m 3s gives 01:02:03, 25 hours gives 01:00:00, minus one second gives 23:59:59, and
        // fractions of a second are dropped.
        return DateTimeFormatter.ofPattern("HH:mm:ss").format(duration.addTo(LocalTime.of(0, 0)));
    }

    public static SizedDataBuffer createBuffer(int max) {
        // Clamps the request between 4,096 and 1,048,576 bytes: 100 becomes 4,096, 65,536 stays,
        // 5,000,000 becomes 1,048,576, and zero or negative requests get 4,096.
        int bufferSize = Math.min(1048576, Math.max(4096, max));
        return new SizedDataBuffer(new Buffer(), bufferSize);
    }

    public static String formatMbit(int mbit) {
        String format;
        if (mbit > 0) {
            // Divides by one million and prints two decimals with a dot whatever the device
            // locale: 2,500,000 gives 2.50Mbit and 4,999 gives 0.00Mbit; zero or negative input
            // returns null.
            float value =  ((float)mbit) / 1000000;
            format = String.format(Locale.US, "%.2fMbit", value);
        } else {
            format = null;
        }
        return format;
    }
    public static String formatHz(int hertz) {
        String format;
        if (hertz > 0) {
            // 48,000 gives 48000Hz with no grouping separators; zero or negative input returns
            // null.
            format = String.format(Locale.ROOT, "%dHz", hertz);
        } else {
            format = null;
        }

        return format;
    }

    public static KeySequence buildWithCallback(int[] keySequence, Function0 callback) {
        ArrayList<Integer> keys = new ArrayList<>(keySequence.length);
        for (int key : keySequence) {
            // Every key code is shifted up by 7 before building: {1, 2, 3} becomes {8, 9, 10}.
            keys.add(key + 7);
        }
        int[] intKeys = CollectionsKt.toIntArray(keys);
        KeySequenceBuilder builder = new KeySequenceBuilder(intKeys, callback);
        Function0 nonNullCallback = (Function0) builder.callback;
        String message = "Callback not set";
        // The check is on the builder's callback field, and when that is null the method throws
        // IllegalStateException with the message Callback not set.
        if (nonNullCallback == null) {
            throw new IllegalStateException(message.toString());
        }
        return new KeySequence((int[])builder.keys, nonNullCallback);
    }

    public static LocalDateTime fromEpochMillis(long timestamp) {
        // Uses the device's current zone, so the same stored millisecond value reads as a
        // different wall-clock time after the zone setting changes.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
    }

    public static String formatDurationMinutes(Context context, long durationMillis) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Rounds milliseconds to the nearest whole minute, halves going up: 89,000 ms gives 1 and
        // 150,000 ms gives 3; the float cast loses precision for very large values.
        String string = context.getString(R.string.duration_as_string_minutes, Integer.valueOf(MathKt.roundToInt(((float) durationMillis) / 60000.0f)));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…roundMinutes(durationMs))");
        return string;
    }

    public static boolean isNotAfter(java.time.Instant instant, java.time.Instant other) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Equal instants count as not after, so this is true when instant is earlier than or the
        // same as other.
        return !instant.isAfter(other);
    }

    public static boolean isNotBefore(java.time.Instant instant, java.time.Instant other) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Likewise true for equal instants, or when instant is later than other.
        return !instant.isBefore(other);
    }

    public static StreamTypeRule createModeTwo(RequestType what, RequestType override) {
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(override, "override");
        // The two factories differ only in the first constructor argument, 2 here and 3 in
        // createModeThree; both reject null arguments before building.
        return new StreamTypeRule(2, what, override);
    }

    public static StreamTypeRule createModeThree(RequestType what, RequestType override) {
        Intrinsics.checkNotNullParameter(what, "what");
        Intrinsics.checkNotNullParameter(override, "override");
        return new StreamTypeRule(3, what, override);
    }

    public static void openScheduleActivity(Context context, NewScheduleArgs newScheduleArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newScheduleArgs, "args");
        // The arguments travel in the intent under the extra key args.
        Intent intent = new Intent(context, NewPvrScheduleActivity.class);
        intent.putExtra("args", newScheduleArgs);
        context.startActivity(intent);
    }

    public static Instant toInstant2(LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        // A local time skipped by a daylight-saving jump is moved later by the gap's length, and a
        // repeated hour takes the earlier offset.
        Instant instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant();
        Intrinsics.checkNotNullExpressionValue(instant, "atZone(ZoneId.systemDefault()).toInstant()");
        return instant;
    }
    public static LocalDate toLocalDate2(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        // Uses the device zone, so an instant near midnight can fall on different dates on devices
        // set to different zones.
        LocalDate localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "instant.atZone(ZoneId.sy…mDefault()).toLocalDate()");
        return localDate;
    }
    public static LocalDateTime toLocalDateTime(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "instant");
        LocalDateTime ofInstant = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(\n             …emDefault()\n            )");
        return ofInstant;
    }
    /**
     * Requires a positive total and a currentIndex from -1 to totalItems - 1, because the check is
     * on currentIndex + 1; otherwise IllegalArgumentException. The result is truncated: with 3
     * items, index 0 gives 33, index 2 gives 100 and index -1 gives 0.
     */
    public static int progressPercent(int totalItems, int currentIndex) {
        boolean z = false;
        if (totalItems > 0) {
            z = true;
        }
        if (!z) {
            throw new IllegalArgumentException("The amount of items should be > 0".toString());
        }
        // z is true at this point, so it turns false only when the one-based position lies outside
        // 0 to totalItems.
        if (currentIndex + 1 < 0 || currentIndex + 1 > totalItems) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(("Current index must be >= 0 & <= " + totalItems + ", but it is " + (currentIndex + 1)).toString());
        }
        return Integer.max(0, Integer.min(100, (int) ((((float) (currentIndex + 1)) / totalItems) * 100)));
    }
    public static int getDateDescriptionId(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        LocalDate today = LocalDate.now();

        // Counts whole days from today's device date to date; yesterday, today and tomorrow map to
        // string resources, and every other distance returns 0, which is not a valid resource id.
        return switch ((int) ChronoUnit.DAYS.between(today, date)) {
            case -1 -> R.string.date_description_yesterday;
            case 0 -> R.string.date_description_today;
            case 1 -> R.string.date_description_tomorrow;
            default -> 0;
        };
    }
    public static Recording2 toScheduledTask(Cursor cursor) {
        // Unlike toRecord, this keeps the channel number as an int and the durations as
        // millisecond Durations without truncation, and it reads no program description.
        UUID timerId = UUID.fromString(SqlStatementUtils.getString(cursor, "id"));
        String channelName = SqlStatementUtils.getStringOrDefault(cursor, "channel_name", "Channel");
        int channelNumber = SqlStatementUtils.getInt(cursor, "channel_number");
        String channelIcon = SqlStatementUtils.getString(cursor, "channel_logo");
        String timerName = SqlStatementUtils.getString(cursor, "program_name");
        RecordingStatus2 status = RecordingStatus2.fromValue(SqlStatementUtils.getInt(cursor, "status"));
        String filePath = SqlStatementUtils.getString(cursor, "file_uri");
        LocalDateTime start = fromEpochMillis(SqlStatementUtils.getLong(cursor, "starts"));
        LocalDateTime end = fromEpochMillis(SqlStatementUtils.getLong(cursor, "ends"));
        TaskRepeatMode repeat = TaskRepeatMode.fromValue(SqlStatementUtils.getInt(cursor, "repeat_mode"));
        Duration duration = Duration.ofMillis(SqlStatementUtils.getInt(cursor, "duration"));
        Duration playback = Duration.ofMillis(SqlStatementUtils.getInt(cursor, "playback_position"));
        // These checks run only after every column has been read, and they throw if either
        // fromValue lookup returned null.
        Intrinsics.checkNotNullExpressionValue(timerId, "fromString(getString(cursor, Constants.TASK_ID))");
        Intrinsics.checkNotNullExpressionValue(status, "fromValue(getInt(cursor, Constants.STATUS))");
        Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(getInt(cursor, …rding.DURATION).toLong())");
        Intrinsics.checkNotNullExpressionValue(playback, "ofMillis(getInt(cursor, …YBACK_POSITION).toLong())");
        Intrinsics.checkNotNullExpressionValue(repeat, "fromValue(getInt(cursor, Constants.REPEAT_MODE))");
        return new Recording2(timerId, channelName, channelNumber, channelIcon, timerName, status, start, end, filePath, duration, playback, repeat);
    }

}
