package unnamed;

import java.io.File;

import dagger.Lazy;

/**
 * The owner of a downloaded update file (DelegatingHandler's update download hands it to DeleteFileAction):
 * the directory the file is saved in, its download state (60 once the file is deleted), and the crash reporter.
 */
public class FileOwner {
    public File directory;
    public int state;
    public Lazy<ProviderSettings> settings;

    public void setState(int state) {
        this.state = state;
    }
}
