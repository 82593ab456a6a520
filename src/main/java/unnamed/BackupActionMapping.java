/*
 * Builds a lookup from BackupAction ordinals to switch case numbers, BACKUP to 1 and RESTORE to 2,
 * with unlisted ordinals left at 0.
 */
package unnamed;

abstract public class BackupActionMapping {
   public static final int[] $SwitchMap$unnamed$BackupAction;

   static {
      int[] mapping = new int[BackupAction.values().length];
      // Constants missing at runtime are skipped.
      try {
         mapping[BackupAction.BACKUP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BackupAction.RESTORE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$BackupAction = mapping;
   }
}
