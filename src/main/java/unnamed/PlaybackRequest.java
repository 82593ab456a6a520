/*
 * Value object for one playback request: an id, a category, a channel, an optional stream URL, an
 * optional recording request and a set of playback options. Equality and the hash cover all six
 * constructor values, and recordingRequested is derived from whether a recording request was
 * given. The second constructor fills in defaults chosen by a bit mask.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRequest {
    public final Category category;
    public final Persistable channel;
    public final Set<PlaybackOption> playbackFlags;
    public final String id;
    public final RequestStartPlayerRecording recordingRequest;
    public final StreamUrl streamUrl;
    public final boolean recordingRequested;

    public PlaybackRequest(String str, Category category3, Persistable persistable, StreamUrl streamUrl, RequestStartPlayerRecording recordingRequest, Set set) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(category3, "category");
        Intrinsics.checkNotNullParameter(persistable, "channel");
        Intrinsics.checkNotNullParameter(set, "playbackFlags");
        this.id = str;
        this.category = category3;
        this.channel = persistable;
        this.streamUrl = streamUrl;
        this.recordingRequest = recordingRequest;
        this.playbackFlags = set;
        // Derived once from recordingRequest alone, so leaving it out of equals and hashCode does
        // not change their results.
        this.recordingRequested = recordingRequest != null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackRequest)) {
            return false;
        }
        PlaybackRequest playbackRequest = (PlaybackRequest) obj;
        String str = playbackRequest.id;
        return Intrinsics.areEqual(this.id, str) && Intrinsics.areEqual(this.category, playbackRequest.category) && Intrinsics.areEqual(this.channel, playbackRequest.channel) && Intrinsics.areEqual(this.streamUrl, playbackRequest.streamUrl) && Intrinsics.areEqual(this.recordingRequest, playbackRequest.recordingRequest) && Intrinsics.areEqual(this.playbackFlags, playbackRequest.playbackFlags);
    }

    public final int hashCode() {
        // Combines hashes with the multiplier 31 in the order id, category, channel, streamUrl,
        // recordingRequest, flags, using 0 for each null optional.
        int hashCode = (this.channel.hashCode() + ((this.category.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31;
        StreamUrl streamUrl = this.streamUrl;
        int hashCode2 = (hashCode + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        RequestStartPlayerRecording recordingRequest = this.recordingRequest;
        return this.playbackFlags.hashCode() + ((hashCode2 + (recordingRequest != null ? recordingRequest.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "PlaybackRequest(id=" + this.id + ", category=" + this.category + ", channel=" + this.channel + ", streamUrl=" + this.streamUrl + ", recordingRequest=" + this.recordingRequest + ", playbackFlags=" + this.playbackFlags + ")";
    }

    public PlaybackRequest(Category category, Persistable persistable, StreamUrl resolvedStreamUrl, RequestStartPlayerRecording recordingRequest, int i) {
        // Mask bits choose defaults: bit 1 makes the id from TextUtils2.sha1Hex of a time-stamped
        // string, bit 8 nulls streamUrl, bit 16 nulls recordingRequest and bit 32 supplies an
        // empty option set. A clear bit 1 or 32 passes null into the primary constructor's checks,
        // which throw. For example, mask 33 keeps both given optional values and 57 drops both.
        this((i & 1) != 0 ? TextUtils2.sha1Hex("request-" + System.currentTimeMillis()) : null, category, persistable, (i & 8) != 0 ? null : resolvedStreamUrl, (i & 16) != 0 ? null : recordingRequest, (i & 32) != 0 ? EnumSet.noneOf(PlaybackOption.class) : null);
    }
}
