package unnamed;

import java.nio.file.Path;

/**
 * Policy used while file updating is disabled: every check answers {@code false}.
 */
public final class DisabledUpdater implements FileSelectionPolicy {

    public DisabledUpdater() {
        super();
    }

    @Override
    public boolean shouldInclude(final Path targetFile,final RecordingListener listener) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
