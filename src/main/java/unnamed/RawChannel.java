package unnamed;

/**
 * A channel group as the portal lists it (ItemMapper kind 0 maps it to a ChannelGroup): its id ("*" all channels,
 * "fav" the favourites, "coming_soon" upcoming), name, title, number and adult flag.
 */
public final class RawChannel {
    public final String id;
    public final String name;
    public final String title;
    public final String number;
    public final boolean adult;

    public RawChannel(String id, String name, String title, String number, boolean adult) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.number = number;
        this.adult = adult;
    }
}
