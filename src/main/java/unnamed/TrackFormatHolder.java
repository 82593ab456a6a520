/*
 * Groups a track descriptor with its sample table, its output and a counter. A TrueHdChunker is
 * created only when the track's mime type is audio/true-hd; otherwise that field is null.
 */
package unnamed;

public final class TrackFormatHolder {
    public int counter;
    public final TrackDescriptor track;
    public final SampleTable input;
    public final TrackOutput output;
    public final TrueHdChunker trueHdHelper;
    public TrackFormatHolder(TrackDescriptor trackBundle, SampleTable input, TrackOutput output) {
        this.track = trackBundle;
        this.input = input;
        this.output = output;
        this.trueHdHelper = "audio/true-hd".equals(trackBundle.format.mimeType) ? new TrueHdChunker() : null;
    }
}
