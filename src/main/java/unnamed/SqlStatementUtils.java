package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Collection helpers that the app's code calls under this name. */
public final class SqlStatementUtils {
    private SqlStatementUtils() {
    }

    /** A fixed-size list of the elements, in their order; an empty array gives the empty list. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }
}
