package unnamed;

/** A live TV channel as the lists and the player take it (DBChannel is the stored form). */
public interface ChannelItem {
}
