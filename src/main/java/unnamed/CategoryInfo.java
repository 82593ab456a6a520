package unnamed;

/**
 * A category row as MovieQueryCallable's category query (kinds 3 and up) reads it: its id (column 0), its two
 * int columns (1, 5) and five text columns (3, 4, 2, 6, 7), in the order the callable passes them. Nothing in the
 * first commit reads its fields, so they keep the columns' places for names.
 */
public final class CategoryInfo {
    public final int intColumn1;
    public final int intColumn5;
    public final long id;
    public final String textColumn3;
    public final String textColumn4;
    public final String textColumn2;
    public final String textColumn6;
    public final String textColumn7;

    public CategoryInfo(int intColumn1, int intColumn5, long id, String textColumn3, String textColumn4,
            String textColumn2, String textColumn6, String textColumn7) {
        this.intColumn1 = intColumn1;
        this.intColumn5 = intColumn5;
        this.id = id;
        this.textColumn3 = textColumn3;
        this.textColumn4 = textColumn4;
        this.textColumn2 = textColumn2;
        this.textColumn6 = textColumn6;
        this.textColumn7 = textColumn7;
    }
}
