package unnamed;

import java.nio.file.Path;

public interface FileSelectionPolicy {
    boolean isEnabled();

    boolean isReady();

    /**
     * Decides for each path, with its attributes, whether it is selected.
     */
    boolean shouldInclude(Path filePath, FileAttributes attrs);

}
