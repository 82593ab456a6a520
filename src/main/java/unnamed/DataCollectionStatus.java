/*
 * Immutable value that holds two collection states and a session sampling rate, with value-based
 * equals, hashCode and toString. The constructor reads a bit mask: bit 1 enables performance, bit
 * 2 enables crashlytics, and bit 4 forces the sampling rate to 1.0 whatever rate was passed.
 */
package unnamed;

public final class DataCollectionStatus {

    public final DataCollectionState performance;
    public final DataCollectionState crashlytics;
    public final double sessionSamplingRate;


    public DataCollectionStatus(double samplingRate, int defaultsMask) {
        DataCollectionState crashlyticsState = null;
        DataCollectionState performanceState = (defaultsMask & 1) != 0 ? DataCollectionState.COLLECTION_ENABLED : null;
        if ((defaultsMask & 2) != 0) {
            crashlyticsState = DataCollectionState.COLLECTION_ENABLED;
        }
        if ((defaultsMask & 4) != 0) {
            // For example, mask 7 makes both states COLLECTION_ENABLED and sets the rate to 1.0,
            // even if 0.25 was passed.
            samplingRate = 1.0;
        }
        Intrinsics2.checkNotNullParameter(performanceState, "performance");
        Intrinsics2.checkNotNullParameter(crashlyticsState, "crashlytics");
        performance = performanceState;
        crashlytics = crashlyticsState;
        sessionSamplingRate = samplingRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // The two states are compared with == rather than equals.
        if (performance != dataCollectionStatus.performance) {
            return false;
        }
        if (crashlytics != dataCollectionStatus.crashlytics) {
            return false;
        }
        return Intrinsics2.areEqual(sessionSamplingRate, dataCollectionStatus.sessionSamplingRate);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, (performance*31 + crashlytics)*31 + the rate's
        // hash, in the same field order that equals checks.
        return Double.hashCode(sessionSamplingRate) + ((crashlytics.hashCode() + (performance.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DataCollectionStatus(performance=" + performance + ", crashlytics=" + crashlytics + ", sessionSamplingRate=" + sessionSamplingRate + ')';
    }
}
