package unnamed;

/**
 * How setting up a request's timeshift buffer went (ExoPlayerAdapter's timeshiftSetup): none asked,
 * failed with its error, or succeeded with the buffer's cache folder and size.
 */
public final class TimeshiftSetup {
    public final OperationResult status;
    public final Throwable error;
    public final StreamNotifierAdapter value;

    private TimeshiftSetup(OperationResult status, Throwable error, StreamNotifierAdapter value) {
        this.status = status;
        this.error = error;
        this.value = value;
    }

    public static TimeshiftSetup none() {
        return new TimeshiftSetup(OperationResult.NONE, null, null);
    }

    public static TimeshiftSetup failure(Throwable error) {
        return new TimeshiftSetup(OperationResult.ERROR, error, null);
    }

    public static TimeshiftSetup success(StreamNotifierAdapter value) {
        return new TimeshiftSetup(OperationResult.SUCCESS, null, value);
    }
}
