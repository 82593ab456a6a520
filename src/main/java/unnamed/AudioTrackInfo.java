package unnamed;

/** One audio track of a VLC stream with what libvlc tells of it. */
public final class AudioTrackInfo extends VlcTrackInfo {
    public final int channels;
    public final int rate;

    AudioTrackInfo(AudioTrackInfoBuilder builder) {
        super(builder);
        this.channels = builder.channels;
        this.rate = builder.rate;
    }

    public static AudioTrackInfoBuilder builder() {
        return new AudioTrackInfoBuilder();
    }

    @Override
    public TrackType getType() {
        return TrackType.AUDIO;
    }
}
