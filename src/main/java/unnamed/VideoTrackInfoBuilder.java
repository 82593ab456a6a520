package unnamed;

/** Builds a {@link VideoTrackInfo} from the fields VlcPlayer sets (the *Set flags mark the optional ones given). */
public final class VideoTrackInfoBuilder extends VlcTrackInfoBuilder {
    public android.util.Size size;
    public PixelAspect pixelAspect;
    public boolean pixelAspectSet;
    public FrameRate frameRate;
    public boolean frameRateSet;
    public ProjectionType projection = ProjectionType.UNKNOWN;
    public boolean projectionSet;
    public OrientationType orientation = OrientationType.UNKNOWN;
    public boolean orientationSet;

    public VideoTrackInfo build() {
        checkIdSet();
        return new VideoTrackInfo(this);
    }
}
