package unnamed;

/** javac's switch map for the switches on SearchType (SearchPager): an ordinal's case number. */
public final class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SearchType = {1, 2, 3, 4};

    private SearchTypeSwitchMap() {
    }
}
