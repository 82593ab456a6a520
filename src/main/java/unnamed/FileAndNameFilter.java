/*
 * Merges file filtering, file-name filtering and bq7 into one interface type.
 */
package unnamed;

import java.io.FileFilter;
import java.io.FilenameFilter;

public interface FileAndNameFilter extends FileFilter, FilenameFilter, bq7 {
}
