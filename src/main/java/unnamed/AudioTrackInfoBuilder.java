package unnamed;

/** Builds a {@link AudioTrackInfo} from the fields VlcPlayer sets (the *Set flags mark the optional ones given). */
public final class AudioTrackInfoBuilder extends VlcTrackInfoBuilder {
    public int channels;
    public int rate;

    public AudioTrackInfo build() {
        checkIdSet();
        return new AudioTrackInfo(this);
    }
}
