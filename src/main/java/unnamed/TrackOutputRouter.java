/*
 * Returns the output for a track type by position in two parallel arrays: the output at the index
 * of the first matching type.
 */
package unnamed;

public final class TrackOutputRouter implements TrackOutputProvider {

    public final int[] trackTypes;

    public final MediaChunkOutput[] outputs;

    public TrackOutputRouter(int[] trackTypes, MediaChunkOutput[] outputs) {
        this.trackTypes = trackTypes;
        this.outputs = outputs;
    }

    @Override
    public final TrackOutput getOutputForTrackType(int trackType) {

        for(int i = 0; i < trackTypes.length; ++i) {
            if (trackType == trackTypes[i]) {
                return this.outputs[i];
            }
        }

        // An unmatched type is logged and gets a new NullTrackOutput on each call, so a caller
        // always receives an output rather than null.
        LogUtil.warn("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new NullTrackOutput();
    }
}
