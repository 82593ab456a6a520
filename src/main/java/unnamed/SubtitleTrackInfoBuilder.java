package unnamed;

/** Builds a {@link SubtitleTrackInfo} from the fields VlcPlayer sets (the *Set flags mark the optional ones given). */
public final class SubtitleTrackInfoBuilder extends VlcTrackInfoBuilder {
    public String encoding;

    public SubtitleTrackInfo build() {
        checkIdSet();
        return new SubtitleTrackInfo(this);
    }
}
