/*
 * One RxJava Consumer class serves thirty shared behaviours, each a static instance whose kind
 * number is fixed in the static block. accept routes on kind: kinds 22, 24, 26 and 27 take a
 * status event, progress update, Integer or Number and make no log call. Every other kind casts
 * its argument to Throwable and hands it to onError. onError switches on the same kind again, to
 * log the throwable alone, log it with a fixed message, or, for kind 5, drop it. Both switches
 * read one final field, so an instance never changes behaviour.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {
    /**
     * The constant names are labels only; behaviour comes from the kind passed in the static
     * block. For example, DOWNLOAD_LIST is kind 4, and onError case 4 logs with the download-list
     * message.
     */
    public static final ErrorLoggingConsumer PLAYER_STATE;
    public static final ErrorLoggingConsumer LOG_ERROR;
    public static final ErrorLoggingConsumer LOG_FAILURE;
    public static final ErrorLoggingConsumer LOG_THROWABLE;
    public static final ErrorLoggingConsumer DOWNLOAD_LIST;
    public static final ErrorLoggingConsumer IGNORE_ERROR;
    public static final ErrorLoggingConsumer MOVIE_DATA;
    public static final ErrorLoggingConsumer LOG_EXCEPTION;
    public static final ErrorLoggingConsumer REPORT_ERROR;
    public static final ErrorLoggingConsumer CHECKED_LOG_ERROR;
    public static final ErrorLoggingConsumer CHECKED_LOG_FAILURE;
    public static final ErrorLoggingConsumer CHECKED_LOG_THROWABLE;
    public static final ErrorLoggingConsumer CHECKED_LOG_EXCEPTION;
    public static final ErrorLoggingConsumer TIMESHIFT_STATUS;
    public static final ErrorLoggingConsumer PLAYBACK_POSITION;
    public static final ErrorLoggingConsumer REPORT_FAILURE;
    public static final ErrorLoggingConsumer REPORT_THROWABLE;
    public static final ErrorLoggingConsumer REPORT_EXCEPTION;
    public static final ErrorLoggingConsumer PVR_GRID;
    public static final ErrorLoggingConsumer TASK;
    public static final ErrorLoggingConsumer TRACE_ERROR;
    public static final ErrorLoggingConsumer FS_WATCHER;
    public static final ErrorLoggingConsumer IGNORE_STATUS;
    public static final ErrorLoggingConsumer PING;
    public static final ErrorLoggingConsumer IGNORE_PROGRESS;
    public static final ErrorLoggingConsumer APP_LIST;
    public static final ErrorLoggingConsumer IGNORE_INTEGER;
    public static final ErrorLoggingConsumer IGNORE_NUMBER;
    public static final ErrorLoggingConsumer TRACE_FAILURE;
    public static final ErrorLoggingConsumer CHANNEL_CHANGE;
    /**
     * Chooses the branch in both switches. Any value outside 0 to 29 takes each default branch and
     * so behaves like CHANNEL_CHANGE, kind 29.
     */
    public final int kind;

    static {
        PLAYER_STATE = new ErrorLoggingConsumer(0);
        LOG_ERROR = new ErrorLoggingConsumer(1);
        LOG_FAILURE = new ErrorLoggingConsumer(2);
        LOG_THROWABLE = new ErrorLoggingConsumer(3);
        DOWNLOAD_LIST = new ErrorLoggingConsumer(4);
        IGNORE_ERROR = new ErrorLoggingConsumer(5);
        MOVIE_DATA = new ErrorLoggingConsumer(6);
        LOG_EXCEPTION = new ErrorLoggingConsumer(7);
        REPORT_ERROR = new ErrorLoggingConsumer(8);
        CHECKED_LOG_ERROR = new ErrorLoggingConsumer(9);
        CHECKED_LOG_FAILURE = new ErrorLoggingConsumer(10);
        CHECKED_LOG_THROWABLE = new ErrorLoggingConsumer(11);
        CHECKED_LOG_EXCEPTION = new ErrorLoggingConsumer(12);
        TIMESHIFT_STATUS = new ErrorLoggingConsumer(13);
        PLAYBACK_POSITION = new ErrorLoggingConsumer(14);
        REPORT_FAILURE = new ErrorLoggingConsumer(15);
        REPORT_THROWABLE = new ErrorLoggingConsumer(16);
        REPORT_EXCEPTION = new ErrorLoggingConsumer(17);
        PVR_GRID = new ErrorLoggingConsumer(18);
        TASK = new ErrorLoggingConsumer(19);
        TRACE_ERROR = new ErrorLoggingConsumer(20);
        FS_WATCHER = new ErrorLoggingConsumer(21);
        IGNORE_STATUS = new ErrorLoggingConsumer(22);
        PING = new ErrorLoggingConsumer(23);
        IGNORE_PROGRESS = new ErrorLoggingConsumer(24);
        APP_LIST = new ErrorLoggingConsumer(25);
        IGNORE_INTEGER = new ErrorLoggingConsumer(26);
        IGNORE_NUMBER = new ErrorLoggingConsumer(27);
        TRACE_FAILURE = new ErrorLoggingConsumer(28);
        CHANNEL_CHANGE = new ErrorLoggingConsumer(29);
    }

    /**
     * Public, so callers may build extra instances with any kind; only the thirty above are
     * created in this class.
     */
    public ErrorLoggingConsumer(int i) {
        this.kind = i;
    }

    /**
     * Kinds 1 to 3, 7 to 12, 15 to 17, 20 and 28 pass the throwable alone to logError. Kinds 0, 4,
     * 6, 13, 14, 18, 19, 21, 23, 25 and the default pair it with a fixed message. Kind 5 logs
     * nothing.
     */
    public final void onError(Throwable throwable) {
        switch (kind) {
            // Only some cases run the named-parameter null check before logging; kinds such as 1
            // or 7 pass the throwable straight to logError without it.
            case 0:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot get player state");
                return;
            case 1:
                Log2.logger.logError(throwable);
                return;
            case 2:
                Log2.logger.logError(throwable);
                return;
            case 3:
                Log2.logger.logError(throwable);
                return;
            case 4:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot update download list");
                return;
            // Kind 5 only dereferences Log2.logger, so the throwable is dropped without any log
            // entry.
            case 5:
                Log2.logger.getClass();
                return;
            case 6:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot load movie data");
                return;
            case 7:
                Log2.logger.logError(throwable);
                return;
            case 8:
                Log2.logger.logError(throwable);
                return;
            // Kinds 9 to 12 differ from 1 to 3 only in running the null check before logError.
            case 9:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logError(throwable);
                return;
            case 10:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logError(throwable);
                return;
            case 11:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logError(throwable);
                return;
            case 12:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logError(throwable);
                return;
            case 13:
                Intrinsics2.checkNotNullParameter(throwable, "throwable");
                Log2.logger.logErrorMessage(throwable, "Cannot observer timeshift status");
                return;
            case 14:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot save playback position");
                return;
            case 15:
                Log2.logger.logError(throwable);
                return;
            case 16:
                Log2.logger.logError(throwable);
                return;
            case 17:
                Log2.logger.logError(throwable);
                return;
            case 18:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot reload PVR grid");
                return;
            case 19:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot update task");
                return;
            case 20:
                Log2.logger.logError(throwable);
                return;
            case 21:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "FsWatcher failed to stop timer");
                return;
            case 23:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Ping failed");
                return;
            case 25:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot send application list");
                return;
            case 28:
                Log2.logger.logError(throwable);
                return;
            // Reached by kind 29 and by any kind lacking its own case. That includes 22, 24, 26
            // and 27 if onError is called directly rather than through accept, and they then log
            // the channel-change message.
            default:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                Log2.logger.logErrorMessage(throwable, "Cannot change channel");
                return;
        }
    }

    /**
     * Each kind except 22, 24, 26 and 27 casts to Throwable, so any other argument type throws
     * ClassCastException before onError runs.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                onError((Throwable) obj);
                return;
            case 1:
                onError((Throwable) obj);
                return;
            case 2:
                onError((Throwable) obj);
                return;
            case 3:
                onError((Throwable) obj);
                return;
            case 4:
                onError((Throwable) obj);
                return;
            case 5:
                onError((Throwable) obj);
                return;
            case 6:
                onError((Throwable) obj);
                return;
            case 7:
                onError((Throwable) obj);
                return;
            case 8:
                onError((Throwable) obj);
                return;
            case 9:
                onError((Throwable) obj);
                return;
            case 10:
                onError((Throwable) obj);
                return;
            case 11:
                onError((Throwable) obj);
                return;
            case 12:
                onError((Throwable) obj);
                return;
            case 13:
                onError((Throwable) obj);
                return;
            case 14:
                onError((Throwable) obj);
                return;
            case 15:
                onError((Throwable) obj);
                return;
            case 16:
                onError((Throwable) obj);
                return;
            case 17:
                onError((Throwable) obj);
                return;
            case 18:
                onError((Throwable) obj);
                return;
            case 19:
                onError((Throwable) obj);
                return;
            case 20:
                onError((Throwable) obj);
                return;
            case 21:
                onError((Throwable) obj);
                return;
            // Kind 22 requires a StatusEvent, which the cast enforces, and checks it is non-null;
            // only the logger reference is touched afterwards.
            case 22: {
                Intrinsics2.checkNotNullParameter((StatusEvent) obj, "it");
                Log2.logger.getClass();
                return;
            }
            case 23:
                onError((Throwable) obj);
                return;
            // Kind 24 mirrors kind 22 for a ProgressUpdate argument.
            case 24: {
                Intrinsics2.checkNotNullParameter((ProgressUpdate) obj, "progress");
                Log2.logger.getClass();
                return;
            }
            case 25:
                onError((Throwable) obj);
                return;
            // Kind 26 casts to Integer without a null check, so a null argument passes through
            // silently.
            case 26: {
                Integer value = (Integer) obj;
                Log2.logger.getClass();
                return;
            }
            // Kind 27 accepts any Number subtype; calling intValue unboxes it, so a null argument
            // throws NullPointerException here.
            case 27: {
                ((Number) obj).intValue();
                Log2.logger.getClass();
                return;
            }
            case 28:
                onError((Throwable) obj);
                return;
            // Kind 29 and unknown kinds forward to onError, whose default branch logs the
            // channel-change message.
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
