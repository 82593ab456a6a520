/*
 * Declares a chained writer for boolean and string values that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(boolean z) throws IOException;

    ValueWriter writeString(String str) throws IOException;
}
