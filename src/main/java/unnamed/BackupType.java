package unnamed;

/** The type of a BackupEntry, read by constant name. Written: no file names its constants. */
public enum BackupType {
}
