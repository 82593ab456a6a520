package unnamed;

/** An update the service offered, and whether the user asked for the check (else it ran on its own). */
public final class UpdateCheckResult {
    public final AppUpdateInfo info;
    public final boolean interactive;

    public UpdateCheckResult(AppUpdateInfo info, boolean interactive) {
        this.info = info;
        this.interactive = interactive;
    }
}
