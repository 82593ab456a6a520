package unnamed;

/**
 * Maps an item to a value holder and reads an item's timestamp.
 */
public interface ItemResolver {
    ValueHolder2 mapItem(Object obj);

    long getTimestamp(CustomSqlItem customSqlItem);
}
