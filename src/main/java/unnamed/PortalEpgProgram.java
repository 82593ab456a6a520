/*
 * Holds one electronic programme guide entry: its id, name, description, start and end instants,
 * an optional stream URL and a time fix. The three public constructors all funnel into the mask
 * constructor, and the mask decides whether the given URL is kept. No constructor takes a time
 * fix, so it is always 0. equals, hashCode and toString each cover all seven fields.
 */
package unnamed;

import java.time.Instant;

public final class PortalEpgProgram
{
    public final String epgId;
    public final String name;
    public final String description;
    public final Instant start;
    public final Instant end;
    public final String streamUrl;
    public final long timeFix;

    /**
     * epgId, name and description are null-checked here, but start and end are not. When bit 32 is
     * set in the mask, the given streamUrl is discarded and null is stored in its place.
     */
    public PortalEpgProgram(String epgId, String name, String description,
                            Instant start, Instant end, String streamUrl,
                            int mask) {
        Intrinsics2.checkNotNullParameter(epgId, "epgId");
        Intrinsics2.checkNotNullParameter(name, "name");
        Intrinsics2.checkNotNullParameter(description, "description");
        // mask bit 5 -> streamUrl
        String url = ((mask & 32) != 0) ? null : streamUrl;
        this.epgId = epgId;
        this.name = name;
        this.description = description;
        this.start = start;
        this.end = end;
        this.streamUrl = url;
        this.timeFix = 0L;
    }

    /** The Kotlin callers' form without a stream URL (mask bit 32 set). */
    public PortalEpgProgram(String epgId, String name, String description, Instant start, Instant end) {
        // This constructor passes mask 32, so the stored streamUrl is null.
        this(epgId, name, description, start, end, null, 32);
    }

    /** The Kotlin callers' form with a stream URL. */
    public PortalEpgProgram(String epgId, String name, String description, Instant start, Instant end, String streamUrl) {
        // This constructor passes mask 0, so the given streamUrl, which may itself be null, is
        // kept.
        this(epgId, name, description, start, end, streamUrl, 0);
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. streamUrl
     * may be null on either side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalEpgProgram)) {
            return false;
        }
        PortalEpgProgram portalEpgProgram = (PortalEpgProgram) obj;
        String str = portalEpgProgram.epgId;
        String str2 = this.epgId;
        if (!Intrinsics2.areEqual(str2, str)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.name, portalEpgProgram.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.description, portalEpgProgram.description)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.start, portalEpgProgram.start)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.end, portalEpgProgram.end)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.streamUrl, portalEpgProgram.streamUrl)) {
            return false;
        }
        if (this.timeFix != portalEpgProgram.timeFix) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The epgId hash times 31 seeds a chain through name, description, start and end. A null
        // streamUrl adds 0. The sum is multiplied by 31 and the timeFix hash is added last.
        return Long.hashCode(this.timeFix) + ((ArrayGrowth.combineObject(this.end, ArrayGrowth.combineObject(this.start, ArrayGrowth.combineString(this.description, ArrayGrowth.combineString(this.name, this.epgId.hashCode() * 31, 31), 31), 31), 31) + (this.streamUrl == null ? 0 : this.streamUrl.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.epgId;
        String str2 = this.name;
        String str3 = this.description;
        Instant instant = this.start;
        Instant instant2 = this.end;
        String str4 = this.streamUrl;
        long j = this.timeFix;
        // The output looks like "PortalEpgProgram(epgId=..., name=..., ..., timeFix=0)", with null
        // shown as "null".
        StringBuilder sb = new StringBuilder("PortalEpgProgram(epgId=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", start=");
        sb.append(instant);
        sb.append(", end=");
        sb.append(instant2);
        sb.append(", streamUrl=");
        sb.append(str4);
        sb.append(", timeFix=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
