package unnamed;

import java.nio.file.Path;

public interface FileSelectionPolicy {
    boolean isEnabled();

    boolean isReady();

    /**
     * Starts recording the stream to filePath; errors go to listener.
     */
    boolean shouldInclude(Path filePath, RecordingListener listener);

}
