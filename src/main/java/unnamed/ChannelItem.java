package unnamed;

/** A live TV channel as the lists and the player take it (DBChannel is the stored form). */
public interface ChannelItem {
    /** The stored channel of this item; none by default. */
    default com.quatetia.getbuzz.core.db.impl.room.DBChannel getChannel() {
        return null;
    }
}
