package unnamed;

/** Builds a {@link VideoTrackInfo} from the fields VlcPlayer sets (the *Set flags mark the optional ones given). */
public final class VideoTrackInfoBuilder {
    public int id;
    public boolean idSet;
    public String name;
    public int index;
    public boolean selected;
    public String description;
    public String language;
    public String codec;
    public String originalCodec;
    public int bitrate;
    public int profile;
    public int level;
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
        if (!idSet) {
            throw new IllegalStateException("id is not set");
        }
        return new VideoTrackInfo(this);
    }
}
