package unnamed;

/** A stored row that learns its row id once written (RadioChannel). */
public interface DatabaseEntity {
    void setDatabaseId(long databaseId);
}
