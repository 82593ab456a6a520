/*
 * Value object that pairs a stream URL with its track attributes; equality and hashing use both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class M3uTrack {
    public final TrackAttributes attributes;
    public final String url;

    public M3uTrack(String url, TrackAttributes trackAttributes) {
        this.url = url;
        this.attributes = trackAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uTrack)) {
            return false;
        }
        M3uTrack m3uTrack = (M3uTrack) obj;
        return Intrinsics.areEqual(this.url, m3uTrack.url) && Intrinsics.areEqual(this.attributes, m3uTrack.attributes);
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields directly, so a null url or null attributes throws
        // NullPointerException here, although equals accepts nulls.
        return this.attributes.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "M3uTrack(url=" + this.url + "" + this.attributes + ")";
    }
}
