package unnamed;

/** A live stream of the portal with its parsed command (what ItemMapper makes of a RawStreamInfo). */
public final class StreamItem {
    public final String id;
    public final String name;
    public final StreamCommand command;
    public final String number;
    public final String groupId;
    public final boolean hasArchive;
    public final boolean censored;
    public final boolean live;
    public final int archiveDays;
    public final boolean favorite;

    public StreamItem(String id, String name, StreamCommand command, String number, String groupId, boolean hasArchive,
            boolean censored, boolean live, int archiveDays, boolean favorite) {
        this.id = id;
        this.name = name;
        this.command = command;
        this.number = number;
        this.groupId = groupId;
        this.hasArchive = hasArchive;
        this.censored = censored;
        this.live = live;
        this.archiveDays = archiveDays;
        this.favorite = favorite;
    }
}
