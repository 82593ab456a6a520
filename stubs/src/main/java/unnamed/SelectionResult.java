package unnamed;

/** Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (not served). */
public final class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int selection) {
        this.selection = selection;
    }
}
