package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/** File-system helpers of the downloads. */
public final class DiskUtils {
    private DiskUtils() {
    }

    /** The path a stored path string names; null stays null. */
    public static Path getPath(String path) {
        return path == null ? null : Paths.get(path);
    }
}
