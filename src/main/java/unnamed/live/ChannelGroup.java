package unnamed.live;

/**
 * A channel group of the portal (ItemMapper kind 0): id "0" for all channels and the favourites, "-1" for upcoming;
 * adult when flagged so or titled so. Not unnamed.ChannelGroup (an XMLTV feed's channel and its programmes).
 */
public final class ChannelGroup {
    public final String id;
    public final String name;
    public final String title;
    public final String number;
    public final boolean adult;

    public ChannelGroup(String id, String name, String title, String number, boolean adult) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.number = number;
        this.adult = adult;
    }
}
