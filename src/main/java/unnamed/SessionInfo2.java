/*
 * Value object for one session. It holds the session id, the first session's id, the index, an
 * event time in microseconds and the data-collection status, plus a firebaseInstallationId set
 * after construction. Equality, the hash and the text form cover all six fields.
 */
package unnamed;

public final class SessionInfo2 {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    /**
     * Starts as an empty string and is the only mutable field. Because equals and hashCode include
     * it, changing it while the object is in a hash-based collection changes its hash.
     */
    public String firebaseInstallationId;

    public SessionInfo2(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionInfo2)) {
            return false;
        }
        SessionInfo2 sessionInfo2 = (SessionInfo2) other;
        return Intrinsics.areEqual(this.sessionId, sessionInfo2.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionInfo2.firstSessionId) && this.sessionIndex == sessionInfo2.sessionIndex && this.eventTimestampUs == sessionInfo2.eventTimestampUs && Intrinsics.areEqual(this.dataCollectionStatus, sessionInfo2.dataCollectionStatus) && Intrinsics.areEqual(this.firebaseInstallationId, sessionInfo2.firebaseInstallationId);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, with a factor of 31 at each step: sessionId,
        // firstSessionId, sessionIndex, eventTimestampUs, dataCollectionStatus, and
        // firebaseInstallationId added last.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + LongHashCombiner.mix(this.eventTimestampUs, ArrayGrowth.combineInt(this.sessionIndex, ArrayGrowth.combineString(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled SessionInfo and lists every field in declaration order.
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ')';
    }
}
