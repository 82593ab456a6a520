/*
 * Reads bytes into a slice of a caller's array and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
