package unnamed;

/** What the search screen searches (SearchPager's cases 1 to 4, SearchModel's types 1 to 4, in that order). */
public enum SearchType {
    LIVE_TV, MOVIES, TV_SERIES, ACTOR
}
