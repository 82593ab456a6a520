package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Static helpers the screens and repositories share: the theme of a screen and the conversion of
 * local date-times to and from the epoch milliseconds the database stores.
 */
public final class DateTimeConverter {
    private DateTimeConverter() {
    }

    /**
     * AppComponent's binding holder: the error messages the player shows (the one binding it feeds is PlayerFactory's
     * messageController, whose one implementation is PlayerErrorMessageMapper2).
     */
    public static final dagger.internal.Factory<ErrorMessageProvider> dateFormat = PlayerErrorMessageMapper2::new;

    /** The style a screen applies for the user's colour theme. */
    public static int themeRes(PlaybackSettings settings) {
        return settings.themeResId();
    }

    /** Epoch milliseconds of [dateTime] in the device's zone; null stays null. */
    public static Long toDbValue(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The local date-time of epoch milliseconds in the device's zone. */
    public static LocalDateTime fromDbValue(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    public static LocalDateTime toLocalDateTime(long millis) {
        return fromDbValue(millis);
    }

    /** The PVR service's recordings (TaskDispatcher kind 3 looks up the playback screen's one among them). */
    public static java.util.List<Recording> recordingsFor(android.content.Context context) {
        return RecordingLookup.findRecords(context, RecordingsContract.buildUri("tasks"));
    }
}
