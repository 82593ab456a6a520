package unnamed;

/** A row of the app's lists (RowListView and its subclasses): identified by its id. */
public interface Item {
    Object getId();
}
