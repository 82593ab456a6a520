package unnamed;

/**
 * A track of a VLC stream with what libvlc tells of it. Its track index is libvlc's track id
 * (-1 for libvlc's own "Disable" entry), its label the track's name; each kind names its type.
 */
public abstract class VlcTrackInfo implements TrackFormat {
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

    VlcTrackInfo(VlcTrackInfoBuilder builder) {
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
