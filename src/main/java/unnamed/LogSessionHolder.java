package unnamed;

import android.media.metrics.LogSessionId;

/**
 * Holds a media metrics {@link LogSessionId}.
 */
public final class LogSessionHolder {

    /**
     * Class initialization reads LogSessionId, so loading this class needs a platform that
     * provides it.
     */
    public static final int NONE;
    public final LogSessionId sessionId;

    static {
        NONE = 0;
        // Loads LOG_SESSION_ID_NONE during class initialization.
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSessionHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
