package unnamed;

/**
 * A stored item with a numeric id, which the database assigns after insertion.
 */
public interface Identifiable {
    long getId();

    void setId(long id);
}
