/*
 * Immutable value holding a backup's percent, stage and status, with equality and hashing over all
 * three fields, so equal progress reports compare and hash alike.
 */
package unnamed;

public final class BackupProgress {

    public final int percent;
    public final BackupStage stage;
    public final BackupStatus status;

    public BackupProgress(int percent, BackupStage stage, BackupStatus status) {
        // Stage and status must be non-null; percent is stored as given with no range check.
        Intrinsics2.checkNotNullParameter(stage, "stage");
        Intrinsics2.checkNotNullParameter(status, "status");
        this.percent = percent;
        this.stage = stage;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackupProgress)) return false;
        BackupProgress backupProgress = (BackupProgress) obj;
        return this.percent == backupProgress.percent
                && this.stage == backupProgress.stage
                && this.status == backupProgress.status;
    }

    @Override
    public final int hashCode() {
        // Combines as 31*(31*percent + stage hash) + status hash; for percent 2 this starts from
        // 62 before the stage hash is added.
        return this.status.hashCode() + ((this.stage.hashCode() + (Integer.hashCode(this.percent) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BackupProgress(percent=" + this.percent + ", stage=" + this.stage + ", status=" + this.status + ")";
    }
}
