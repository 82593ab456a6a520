/*
 * Session logger of type CRASHLYTICS whose enabled flag is read from the delegate on each call.
 * Logging an event only stores that event's id as sessionId, replacing any earlier one.
 */
package unnamed;

import java.util.Objects;

public final class CrashlyticsSessionLogger implements SessionLogger {
    public String sessionId = null;
    public final SessionDelegate delegate;

    public CrashlyticsSessionLogger(SessionDelegate sessionDelegate) {
        delegate = sessionDelegate;
    }

    @Override
    public final LogType getLogType() {
        return LogType.CRASHLYTICS;
    }

    @Override
    public final boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public final void logEvent(SessionEvent sessionEvent) {
        Objects.toString(sessionEvent);
        sessionId = sessionEvent.id;
    }
}
