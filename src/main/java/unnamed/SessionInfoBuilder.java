/*
 * Builds a SessionInfo starting from its default instance; each setter calls copyOnWrite before
 * applying the start time or frame count.
 */
package unnamed;

public final class SessionInfoBuilder extends ProtoMessageBuilder implements ProtoMessageView {

    public SessionInfoBuilder() {
        super(SessionInfo.getDefaultInstance());
    }

    public final void setStartTimeMillis(long value) {
        copyOnWrite();
        SessionInfo.applyStartTimeMillis((SessionInfo) instance, value);
    }

    public final void setFrameCount(int value) {
        copyOnWrite();
        SessionInfo.applyFrameCount((SessionInfo) instance, value);
    }
}
