/*
 * Immutable session record. The constructor stores twelve fields unchecked and toString lists them
 * all. equals and hashCode compare and mix the same twelve fields, so equal sessions hash alike.
 * Nullable fields are compared and hashed null-safely, while generator, identifier and app are
 * dereferenced directly.
 */
package unnamed;

public final class Session extends AbstractSession {
    /**
     * Must be non-null, as must identifier and app, because equals and hashCode call methods on
     * them without a null check.
     */
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final long startedAt;
    /**
     * May be null; two null values count as equal and hash as 0.
     */
    public final Long endedAt;
    public final boolean crashed;
    public final AppData app;
    public final ConfigBuilders user;
    public final OsData os;
    public final DeviceData device;
    public final EventList events;
    public final int generatorType;

    public Session(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AppData app, ConfigBuilders user, OsData os, DeviceData device, EventList events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final String toString() {
        // The builder, generatorType and the closing brace are handed to
        // StringBuilderHelper.appendAndBuild, which finishes the text after "generatorType=".
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Session{generator=").append(this.generator)
                .append(", identifier=").append(this.identifier)
                .append(", appQualitySessionId=").append(this.appQualitySessionId)
                .append(", startedAt=").append(this.startedAt)
                .append(", endedAt=").append(this.endedAt)
                .append(", crashed=").append(this.crashed)
                .append(", app=").append(this.app)
                .append(", user=").append(this.user)
                .append(", os=").append(this.os)
                .append(", device=").append(this.device)
                .append(", events=").append(this.events)
                .append(", generatorType="), this.generatorType, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null fails the instanceof test, so equals(null) returns false.
        if (!(obj instanceof AbstractSession)) {
            return false;
        }
        Session session = (Session) obj;
        // Fields are checked in declaration order, and the first mismatch falls through to the
        // final return false; startedAt is compared as a primitive.
        if (this.generator.equals(session.generator) && this.identifier.equals(session.identifier) && (this.appQualitySessionId != null ? this.appQualitySessionId.equals(session.appQualitySessionId) : session.appQualitySessionId == null) && this.startedAt == session.startedAt) {
            Long l = this.endedAt;
            if (l != null ? l.equals(session.endedAt) : session.endedAt == null) {
                if (this.crashed == session.crashed && this.app.equals(session.app)) {
                    ConfigBuilders configBuilders = this.user;
                    if (configBuilders != null ? configBuilders.equals(session.user) : session.user == null) {
                        OsData osData = this.os;
                        if (osData != null ? osData.equals(session.os) : session.os == null) {
                            DeviceData deviceData = this.device;
                            if (deviceData != null ? deviceData.equals(session.device) : session.device == null) {
                                EventList eventList = this.events;
                                if (eventList != null ? eventList.equals(session.events) : session.events == null) {
                                    if (this.generatorType != session.generatorType) {
                                        return false;
                                    }
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor mix with the constant 1000003: each field's hash is xored into the
        // running value, which is then multiplied, wrapping silently on int overflow.
        int hash = (((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003;
        String str = this.appQualitySessionId;
        hash = (hash ^ (str == null ? 0 : str.hashCode())) * 1000003;
        long j = this.startedAt;
        // A long folds to an int by xoring its two halves, so a startedAt of 1L << 32 contributes
        // 1.
        hash = (hash ^ (int) (j ^ (j >>> 32))) * 1000003;
        Long l = this.endedAt;
        // Null fields contribute 0, which matches equals treating two nulls as equal.
        hash = (hash ^ (l == null ? 0 : l.hashCode())) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = (hash ^ (this.crashed ? 1231 : 1237)) * 1000003;
        hash = (hash ^ this.app.hashCode()) * 1000003;
        ConfigBuilders configBuilders = this.user;
        hash = (hash ^ (configBuilders == null ? 0 : configBuilders.hashCode())) * 1000003;
        OsData osData = this.os;
        hash = (hash ^ (osData == null ? 0 : osData.hashCode())) * 1000003;
        DeviceData deviceData = this.device;
        hash = (hash ^ (deviceData == null ? 0 : deviceData.hashCode())) * 1000003;
        EventList eventList = this.events;
        hash = (hash ^ (eventList == null ? 0 : eventList.hashCode())) * 1000003;
        // generatorType is xored in last, without a further multiply.
        return hash ^ this.generatorType;
    }
}
