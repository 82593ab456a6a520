package unnamed;

/** A live stream as the portal lists it (ItemMapper maps it to a StreamItem). */
public final class RawStreamInfo {
    public final String id;
    public final String name;
    public final String cmd;
    public final String number;
    public final String groupId;
    public final boolean hasArchive;
    public final boolean censored;
    public final int archiveDays;
    public final boolean favorite;

    public RawStreamInfo(String id, String name, String cmd, String number, String groupId, boolean hasArchive,
            boolean censored, int archiveDays, boolean favorite) {
        this.id = id;
        this.name = name;
        this.cmd = cmd;
        this.number = number;
        this.groupId = groupId;
        this.hasArchive = hasArchive;
        this.censored = censored;
        this.archiveDays = archiveDays;
        this.favorite = favorite;
    }
}
