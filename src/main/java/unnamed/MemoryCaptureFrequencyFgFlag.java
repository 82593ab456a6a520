/*
 * Supplies the three lookup keys for one configuration value: a remote config key, a full flag
 * name and a legacy key, each a constant string.
 */
package unnamed;

public final class MemoryCaptureFrequencyFgFlag extends FlowableAwaiter {
    public static MemoryCaptureFrequencyFgFlag instance;

    @Override
    public final String getFprKey() {
        return "fpr_session_gauge_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getFullFlagName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getLegacyKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
