package unnamed;

/** Builds a {@link AudioTrackInfo} from the fields VlcPlayer sets (the *Set flags mark the optional ones given). */
public final class AudioTrackInfoBuilder {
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
    public int channels;
    public int rate;

    public AudioTrackInfo build() {
        if (!idSet) {
            throw new IllegalStateException("id is not set");
        }
        return new AudioTrackInfo(this);
    }
}
