package unnamed;

/**
 * Written (no first-commit file): a row of the recording grid's list (TaskDispatcher kind 4: a LocalDateKey
 * for each day, then that day's recordings) with its id. The first commit names it Identifiable there, a
 * name the build gives the stored items' getId/setId interface.
 */
public interface KeyedRow {
    long id();
}
