/*
 * Index for template-addressed segments. It builds initialization and media segment URIs by
 * filling NetworkListener2 templates with the format id, segment number, bitrate and start time.
 * Segment count and start times come from the segment timeline when there is one; otherwise they
 * come from the fixed per-segment duration. segmentCount holds the last segment number, or -1 when
 * none is given.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplateIndex extends SegmentIndexBase {
    public final NetworkListener2 initTemplate;
    public final NetworkListener2 mediaTemplate;
    public final long segmentCount;

    public SegmentTemplateIndex(SegmentUri segmentUri, long j, long j2, long j3, long j4, long j5, List list, long j6, NetworkListener2 networkListener2, NetworkListener2 networkListener22, long j7, long j8) {
        super(segmentUri, j, j2, j3, j5, list, j6, j7, j8);
        this.initTemplate = networkListener2;
        this.mediaTemplate = networkListener22;
        this.segmentCount = j4;
    }

    @Override // unnamed.SegmentIndexBase
    public final SegmentUri getInitialization(RepresentationInfo representationInfo) {
        // Without an init template, the inherited initialization URI is returned unchanged.
        if (this.initTemplate != null) {
            MediaFormat mediaFormat = representationInfo.format;
            return new SegmentUri(0L, -1L, this.initTemplate.buildUri(mediaFormat.id, 0L, mediaFormat.bitrate, 0L));
        }
        return this.initialization;
    }

    /**
     * Sources are checked in order: the timeline size, then the last segment number, then
     * ceil(j*timescale / (duration*1,000,000)). For example, j=10,000,000, timescale 1000 and
     * duration 4000 give ceil(2.5)=3.
     */
    @Override // unnamed.SegmentIndexBase
    public final long getSegmentCount(long j) {
        List list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        long j2 = this.segmentCount;
        if (j2 != -1) {
            // Numbers are inclusive, so startNumber 1 and last number 10 give 10 segments.
            return (j2 - this.startNumber) + 1;
        }
        if (j != -9223372036854775807L) {
            BigInteger multiply = BigInteger.valueOf(j).multiply(BigInteger.valueOf(this.timescale));
            BigInteger multiply2 = BigInteger.valueOf(this.duration).multiply(BigInteger.valueOf(1000000));
            RoundingMode roundingMode = RoundingMode.CEILING;
            int i = RuntimeInfo.sdkLevel;
            // BigInteger keeps the products from overflowing a long. With scale 0 and CEILING the
            // quotient is a whole number, so toBigIntegerExact cannot fail.
            return new BigDecimal(multiply).divide(new BigDecimal(multiply2), 0, roundingMode).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override // unnamed.SegmentIndexBase
    public final SegmentUri getSegmentUri(long j, RepresentationInfo representationInfo) {
        long j2 = this.startNumber;
        List list = this.segmentTimeline;
        // Segment numbers are offset by startNumber. With a timeline, the index j-startNumber is
        // cast to int and must lie within the list. Without one, the start is
        // (j-startNumber)*duration, so startNumber 1, j=4 and duration 4000 give 12000.
        long j3 = list != null ? ((TimelineSegment) list.get((int) (j - j2))).startTime : (j - j2) * this.duration;
        NetworkListener2 networkListener2 = this.mediaTemplate;
        MediaFormat mediaFormat = representationInfo.format;
        return new SegmentUri(0L, -1L, networkListener2.buildUri(mediaFormat.id, j, mediaFormat.bitrate, j3));
    }
}
