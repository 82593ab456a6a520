package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * One PVR schedule: a channel (and program) to record from starts to ends, its status and repeat
 * mode. Built with PvrTaskBuilder; sent to the PVR service and back in MSG_TASK_CHANGED.
 */
public final class PvrTask implements Serializable {
    private static final long serialVersionUID = 1L;

    public final UUID id;
    public final String uuid;
    public final long portalId;
    public final String portalName;
    public final long channelId;
    public final String channelNumber;
    public final String channelLogo;
    public final String channelRealId;
    public final String channelName;
    public final Recorder recorder;
    public final long programId;
    public final String programName;
    public final String programDescription;
    public final String streamUrl;
    public final String originalFileName;
    public final LocalDateTime starts;
    public final LocalDateTime ends;
    public final RecordingStatus status;
    public final TaskRepeatMode repeatMode;
    public final ErrorCode errorCode;
    public final String mountPoint;

    public PvrTask(PvrTaskBuilder b) {
        this.id = b.id;
        this.uuid = b.uuid;
        this.portalId = b.portalId;
        this.portalName = b.portalName;
        this.channelId = b.channelId;
        this.channelNumber = b.channelNumber;
        this.channelLogo = b.channelLogo;
        this.channelRealId = b.channelRealId;
        this.channelName = b.channelName;
        this.recorder = b.recorder;
        this.programId = b.programId;
        this.programName = b.programName;
        this.programDescription = b.programDescription;
        this.streamUrl = b.streamUrl;
        this.originalFileName = b.originalFileName;
        this.starts = b.starts;
        this.ends = b.ends;
        this.status = b.status;
        this.repeatMode = b.repeatMode;
        this.errorCode = b.errorCode;
        this.mountPoint = b.mountPoint;
    }

    public static PvrTaskBuilder builder() {
        return new PvrTaskBuilder();
    }

    public UUID getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public long getPortalId() {
        return portalId;
    }

    public String getPortalName() {
        return portalName;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelRealId() {
        return channelRealId;
    }

    public String getChannelName() {
        return channelName;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public long getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramDescription() {
        return programDescription;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public LocalDateTime getStarts() {
        return starts;
    }

    public LocalDateTime getEnds() {
        return ends;
    }

    public RecordingStatus getStatus() {
        return status;
    }

    public TaskRepeatMode getRepeatMode() {
        return repeatMode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    @Override
    public String toString() {
        return "PvrTask("
            + "id=" + id
            + ", uuid=" + uuid
            + ", portalId=" + portalId
            + ", portalName=" + portalName
            + ", channelId=" + channelId
            + ", channelNumber=" + channelNumber
            + ", channelLogo=" + channelLogo
            + ", channelRealId=" + channelRealId
            + ", channelName=" + channelName
            + ", recorder=" + recorder
            + ", programId=" + programId
            + ", programName=" + programName
            + ", programDescription=" + programDescription
            + ", streamUrl=" + streamUrl
            + ", originalFileName=" + originalFileName
            + ", starts=" + starts
            + ", ends=" + ends
            + ", status=" + status
            + ", repeatMode=" + repeatMode
            + ", errorCode=" + errorCode
            + ", mountPoint=" + mountPoint
            + ")";
    }
}
