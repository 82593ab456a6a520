package unnamed;

/** The fields every VLC track's builder takes from what libvlc tells of the track (idSet marks that the id was given). */
public abstract class VlcTrackInfoBuilder {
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

    /** Throws when the id was not given: a track is known by it. */
    void checkIdSet() {
        if (!idSet) {
            throw new IllegalStateException("id is not set");
        }
    }
}
