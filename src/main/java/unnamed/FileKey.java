/*
 * Wraps a File so equality and hash codes follow File.equals and File.hashCode; a null file makes
 * both throw.
 */
package unnamed;

import java.io.File;

public final class FileKey {
    public final File file;
    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof FileKey) && this.file.equals(((FileKey) obj).file);
    }
    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }
    public FileKey(File file) {
        this.file = file;
    }
}
