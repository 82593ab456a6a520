package unnamed;

/** Written (no first-commit file): the score SortComparator's other kinds order by, higher first. */
public interface ScoreProvider {
    int score(Object item);
}
