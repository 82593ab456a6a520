package unnamed;

/** One subtitles track of a VLC stream with what libvlc tells of it. */
public final class SubtitleTrackInfo extends VlcTrackInfo {
    public final String encoding;

    SubtitleTrackInfo(SubtitleTrackInfoBuilder builder) {
        super(builder);
        this.encoding = builder.encoding;
    }

    public static SubtitleTrackInfoBuilder builder() {
        return new SubtitleTrackInfoBuilder();
    }

    @Override
    public TrackType getType() {
        return TrackType.SUBTITLES;
    }
}
