package unnamed;

import java.util.Objects;

/**
 * A row of the organise-favourites list: the channel's number in the favourites, its channel id
 * (the row's id, so focus and activation follow the channel when rows move) and its name.
 */
public final class FavoriteItem implements Item {
    private final int number;
    private final long channelId;
    private final String name;

    public FavoriteItem(int number, long channelId, String name) {
        this.number = number;
        this.channelId = channelId;
        this.name = name;
    }

    @Override
    public Long getId() {
        return channelId;
    }

    public int getNumber() {
        return number;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem that = (FavoriteItem) other;
        return number == that.number && channelId == that.channelId && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, channelId, name);
    }

    @Override
    public String toString() {
        return "FavoriteItem(number=" + number + ", channelId=" + channelId + ", name=" + name + ")";
    }
}
