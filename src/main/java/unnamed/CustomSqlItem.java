package unnamed;

/**
 * The item whose timestamp {@link ItemResolver#getTimestamp(CustomSqlItem)} reads; no file reads a member of it.
 */
public interface CustomSqlItem {
}
