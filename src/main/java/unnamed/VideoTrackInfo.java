package unnamed;

/**
 * One video track of a VLC stream with what libvlc tells of it. Its track index is libvlc's track id
 * (-1 for libvlc's own "Disable" entry), its label the track's name.
 */
public final class VideoTrackInfo implements TrackFormat {
    public final int id;
    public final String name;
    public final int index;
    public final boolean selected;
    public final String description;
    public final String language;
    public final String codec;
    public final String originalCodec;
    public final int bitrate;
    public final int profile;
    public final int level;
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
        this.id = builder.id;
        this.name = builder.name;
        this.index = builder.index;
        this.selected = builder.selected;
        this.description = builder.description;
        this.language = builder.language;
        this.codec = builder.codec;
        this.originalCodec = builder.originalCodec;
        this.bitrate = builder.bitrate;
        this.profile = builder.profile;
        this.level = builder.level;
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

    @Override
    public int getTrackIndex() {
        return id;
    }

    @Override
    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public boolean getSelected() {
        return selected;
    }
}
