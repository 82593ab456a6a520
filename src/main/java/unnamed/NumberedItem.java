package unnamed;

/** An item that carries a channel number. */
public interface NumberedItem {
}
