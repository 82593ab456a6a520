/*
 * Holds one recording's id, channel, program, start and end times, duration, thumbnail, playback
 * position, status and repeat mode in final fields. equals compares all thirteen fields, hashCode
 * folds the same fields in the same order with the multiplier 31, and toString lists them as
 * name=value pairs, so two instances are equal when every field matches, with status matched by
 * reference.
 */
package unnamed;

import java.time.LocalDateTime;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class Recording {
    /**
     * A second count stored as given; nothing here ties it to the difference between starts and
     * ends.
     */
    public final int durationSec;
    public final String channelLogo;
    public final String channelName;
    /**
     * The one field the constructor null-checks; equals still compares it with areEqual.
     */
    public final String channelNumber;
    public final LocalDateTime starts;
    public final LocalDateTime ends;
    /**
     * Stored as given, with no check against durationSec or against zero.
     */
    public final int playbackPositionSec;
    public final String programDescription;
    public final String programName;
    public final String thumbnail;
    public final RecordingStatus status;
    public final TaskRepeatMode repeatMode;
    public final UUID recordingId;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) obj;
        // areEqual treats two nulls as equal, so records with the same missing fields still match.
        if (!Intrinsics.areEqual(this.recordingId, recording.recordingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, recording.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelNumber, recording.channelNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelLogo, recording.channelLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programName, recording.programName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programDescription, recording.programDescription)) {
            return false;
        }
        // starts and ends must match to the nanosecond for LocalDateTime.equals to hold.
        if (!Intrinsics.areEqual(this.starts, recording.starts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ends, recording.ends)) {
            return false;
        }
        if (this.durationSec != recording.durationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, recording.thumbnail)) {
            return false;
        }
        if (this.playbackPositionSec != recording.playbackPositionSec) {
            return false;
        }
        // status is compared by reference with !=, not with areEqual.
        if (this.status != recording.status) {
            return false;
        }
        // repeatMode uses areEqual, so equal but distinct repeat modes still match, unlike status.
        return Intrinsics.areEqual(this.repeatMode, recording.repeatMode);
    }

    @Override
    public final int hashCode() {
        UUID recordingId = this.recordingId;
        // A null recordingId contributes 0, so the running value starts at 0 * 31 = 0.
        int hashCode = (recordingId == null ? 0 : recordingId.hashCode()) * 31;
        hashCode = ArrayGrowth.combineString(this.channelName, hashCode, 31);
        hashCode = ArrayGrowth.combineString(this.channelNumber, hashCode, 31);
        // Each inline step adds the field's hash, 0 for null, then multiplies by 31; with a
        // running value of 10 and channelLogo "a" (hash 97) it gives (10 + 97) * 31 = 3317.
        hashCode = (hashCode + (this.channelLogo == null ? 0 : this.channelLogo.hashCode())) * 31;
        hashCode = (hashCode + (this.programName == null ? 0 : this.programName.hashCode())) * 31;
        hashCode = (hashCode + (this.programDescription == null ? 0 : this.programDescription.hashCode())) * 31;
        hashCode = (hashCode + (this.starts == null ? 0 : this.starts.hashCode())) * 31;
        hashCode = (hashCode + (this.ends == null ? 0 : this.ends.hashCode())) * 31;
        hashCode = ArrayGrowth.combineInt(this.durationSec, hashCode, 31);
        hashCode = (hashCode + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        hashCode = ArrayGrowth.combineInt(this.playbackPositionSec, hashCode, 31);
        // status and repeatMode, like the other fields, add 0 when null. equals accepts a null
        // repeatMode.
        hashCode = ((this.status == null ? 0 : this.status.hashCode()) + hashCode) * 31;
        // The last field is added without a trailing multiply by 31.
        return (this.repeatMode == null ? 0 : this.repeatMode.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        // Fields are read into locals in the same order equals checks them.
        UUID uuid = this.recordingId;
        String str = this.channelName;
        String str2 = this.channelNumber;
        String str3 = this.channelLogo;
        String str4 = this.programName;
        String str5 = this.programDescription;
        LocalDateTime localDateTime = this.starts;
        LocalDateTime localDateTime2 = this.ends;
        int i = this.durationSec;
        String str6 = this.thumbnail;
        int i2 = this.playbackPositionSec;
        RecordingStatus recordingStatus = this.status;
        TaskRepeatMode taskRepeatMode = this.repeatMode;
        StringBuilder sb = new StringBuilder();
        // Every field is printed under its own name except recordingId, which is labelled id; null
        // fields print as null.
        sb.append("Recording(id=");
        sb.append(uuid);
        sb.append(", channelName=");
        sb.append(str);
        sb.append(", channelNumber=");
        sb.append(str2);
        sb.append(", channelLogo=");
        sb.append(str3);
        sb.append(", programName=");
        sb.append(str4);
        sb.append(", programDescription=");
        sb.append(str5);
        sb.append(", starts=");
        sb.append(localDateTime);
        sb.append(", ends=");
        sb.append(localDateTime2);
        sb.append(", durationSec=");
        sb.append(i);
        sb.append(", thumbnail=");
        sb.append(str6);
        sb.append(", playbackPositionSec=");
        sb.append(i2);
        sb.append(", status=");
        sb.append(recordingStatus);
        sb.append(", repeatMode=");
        sb.append(taskRepeatMode);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only channelNumber is passed to Intrinsics.checkNotNullParameter. Every other argument is stored as given, with no range
     * check on the two second counts.
     */
    public Recording(UUID recordingId, String channelName, String channelNumber, String channelLogo, String programName, String programDescription, LocalDateTime starts, LocalDateTime ends, int durationSec, String thumbnail, int playbackPositionSec, RecordingStatus status, TaskRepeatMode repeatMode) {
        Intrinsics.checkNotNullParameter(channelNumber, "channelNumber");
        this.recordingId = recordingId;
        this.channelName = channelName;
        this.channelNumber = channelNumber;
        this.channelLogo = channelLogo;
        this.programName = programName;
        this.programDescription = programDescription;
        this.starts = starts;
        this.ends = ends;
        this.durationSec = durationSec;
        this.thumbnail = thumbnail;
        this.playbackPositionSec = playbackPositionSec;
        // Stored as given; a null status or repeatMode is accepted here.
        this.status = status;
        this.repeatMode = repeatMode;
    }
}
