package unnamed;

/**
 * Maps ProgressAction (BackupState) ordinals to switch cases 1..4. Constants missing at run time are skipped, and
 * their slots stay 0.
 */
public abstract class BackupStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$BackupState;

    static {
        int[] iArr = new int[ProgressAction.values().length];
        try {
            iArr[ProgressAction.BACKUP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProgressAction.PREPARE_BACKUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProgressAction.LOADING_BACKUP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ProgressAction.RESTORE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$BackupState = iArr;
    }
}
