package unnamed;

/** One video track of a VLC stream with what libvlc tells of it. */
public final class VideoTrackInfo extends VlcTrackInfo {
    public final android.util.Size size;
    public final PixelAspect pixelAspect;
    public final boolean pixelAspectSet;
    public final FrameRate frameRate;
    public final boolean frameRateSet;
    public final ProjectionType projection;
    public final boolean projectionSet;
    public final OrientationType orientation;
    public final boolean orientationSet;

    VideoTrackInfo(VideoTrackInfoBuilder builder) {
        super(builder);
        this.size = builder.size;
        this.pixelAspect = builder.pixelAspect;
        this.pixelAspectSet = builder.pixelAspectSet;
        this.frameRate = builder.frameRate;
        this.frameRateSet = builder.frameRateSet;
        this.projection = builder.projection;
        this.projectionSet = builder.projectionSet;
        this.orientation = builder.orientation;
        this.orientationSet = builder.orientationSet;
    }

    public static VideoTrackInfoBuilder builder() {
        return new VideoTrackInfoBuilder();
    }

    @Override
    public TrackType getType() {
        return TrackType.VIDEO;
    }
}
