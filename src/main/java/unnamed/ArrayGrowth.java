package unnamed;

import java.util.List;

/**
 * Hash steps of generated hashCode methods: each adds one field's hash to the running value and
 * multiplies by the step (31), in the order Kotlin data classes use.
 */
public final class ArrayGrowth {
    private ArrayGrowth() {
    }

    /** A migration's new table: runs its create statement, then each of its index statements, in order. */
    public static void createTableWithIndexes(androidx.sqlite.db.SupportSQLiteDatabase database, String createQuery,
                                              String... indexQueries) {
        database.execSQL(createQuery);
        for (String indexQuery : indexQueries) {
            database.execSQL(indexQuery);
        }
    }

    /** A migration's statements, run one after another in order. */
    public static void executeStatements(androidx.sqlite.db.SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /** The toString step of generated value classes: the value between its prefix and suffix. */
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** AccountRequest's check of an optional API's scope entry: the entry must be there. */
    public static void checkEntry(Object entry) {
        java.util.Objects.requireNonNull(entry);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineList(List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineObject(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (to - from) * fraction + base: with base = from, the value that fraction of the way from from to to. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** The data binding mappers' messages: the text followed by the value (a received tag). */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
