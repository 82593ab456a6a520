/*
 * Logging contract extending LogHandler: errors with a throwable, arbitrary objects and plain
 * messages, each with a LogSource and a timecode switch, plus a settable tag.
 */
package unnamed;

public interface Logger2 extends LogHandler {
    void logError(LogSource source, String message, Throwable throwable, boolean showTimecode);

    void logObject(LogSource source, Object value, String message, boolean showTimecode);

    void logMessage(LogSource source, String message, boolean showTimecode);

    void setTag(String tag);
}
