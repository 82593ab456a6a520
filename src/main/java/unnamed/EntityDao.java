package unnamed;

/** The base of the app's Room DAOs (DbHolder's for portals): a row written, changed or removed whole. */
public interface EntityDao {
    long insert(Object entity);

    int update(Object entity);

    int delete(Object entity);

    /** Stores the row: changes the stored one when [replace] and it exists, else adds it (a guess: the body is in no file). */
    default boolean save(Object entity, boolean replace) {
        return (replace && update(entity) > 0) || insert(entity) != -1L;
    }
}
