/*
 * Callback that writes one row, chosen by index, to a jy7 output.
 */
package unnamed;

import java.io.IOException;

public interface RowWriter {
    void write(jy7 output, int rowIndex) throws IOException;
}
