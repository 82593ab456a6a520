package unnamed;

/** The M3U file list's answer: the path of the file picked (CallbackBridge kind 3). */
public final class SelectM3uResult {
    public final String path;

    public SelectM3uResult(String path) {
        this.path = path;
    }
}
