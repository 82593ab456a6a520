package unnamed;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * Builds a PvrTask. The fields are public: callers copy one into another (uuid from id).
 */
public final class PvrTaskBuilder {
    public UUID id;
    public String uuid;
    public long portalId;
    public String portalName;
    public long channelId;
    public String channelNumber;
    public String channelLogo;
    public String channelRealId;
    public String channelName;
    public Recorder recorder;
    public long programId;
    public String programName;
    public String programDescription;
    public String streamUrl;
    public String originalFileName;
    public LocalDateTime starts;
    public LocalDateTime ends;
    public RecordingStatus status;
    public TaskRepeatMode repeatMode;
    public ErrorCode errorCode;
    public String mountPoint;

    public PvrTaskBuilder id(UUID id) {
        this.id = id;
        return this;
    }

    public PvrTaskBuilder uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public PvrTaskBuilder portalId(long portalId) {
        this.portalId = portalId;
        return this;
    }

    public PvrTaskBuilder portalName(String portalName) {
        this.portalName = portalName;
        return this;
    }

    public PvrTaskBuilder channelId(long channelId) {
        this.channelId = channelId;
        return this;
    }

    public PvrTaskBuilder channelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
        return this;
    }

    public PvrTaskBuilder channelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
        return this;
    }

    public PvrTaskBuilder channelRealId(String channelRealId) {
        this.channelRealId = channelRealId;
        return this;
    }

    public PvrTaskBuilder channelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public PvrTaskBuilder recorder(Recorder recorder) {
        this.recorder = recorder;
        return this;
    }

    public PvrTaskBuilder programId(long programId) {
        this.programId = programId;
        return this;
    }

    public PvrTaskBuilder programName(String programName) {
        this.programName = programName;
        return this;
    }

    public PvrTaskBuilder programDescription(String programDescription) {
        this.programDescription = programDescription;
        return this;
    }

    public PvrTaskBuilder streamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        return this;
    }

    public PvrTaskBuilder originalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
        return this;
    }

    public PvrTaskBuilder starts(LocalDateTime starts) {
        this.starts = starts;
        return this;
    }

    public PvrTaskBuilder ends(LocalDateTime ends) {
        this.ends = ends;
        return this;
    }

    public PvrTaskBuilder status(RecordingStatus status) {
        this.status = status;
        return this;
    }

    public PvrTaskBuilder repeatMode(TaskRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public PvrTaskBuilder errorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public PvrTaskBuilder mountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
        return this;
    }

    public PvrTask build() {
        return new PvrTask(this);
    }
}
