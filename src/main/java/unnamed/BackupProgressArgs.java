/*
 * Holds the two navigation arguments of a backup progress page and converts them to and from an
 * Android Bundle under the keys "action" and "backupUri". fromBundle requires "action" but accepts
 * a missing backupUri as null. equals and hashCode both cover the two fields.
 */
package unnamed;

import android.net.Uri;

public final class BackupProgressArgs {
    public final String action;
    public final Uri backupUri;

    /**
     * The parameter order is (uri, action), the reverse of the field order.
     */
    public BackupProgressArgs(Uri uri, String str) {
        this.action = str;
        this.backupUri = uri;
    }

    /** The progress page's navigation arguments: "action" (required) and "backupUri". */
    public static BackupProgressArgs fromBundle(android.os.Bundle bundle) {
        // Lets the Bundle unparcel the Uri with this class's loader before any value is read.
        bundle.setClassLoader(BackupProgressArgs.class.getClassLoader());
        String action = bundle.getString("action");
        if (action == null) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // getParcelable yields null when the key is absent, so backupUri is optional.
        return new BackupProgressArgs((Uri) bundle.getParcelable("backupUri"), action);
    }

    public final android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("action", this.action);
        bundle.putParcelable("backupUri", this.backupUri);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupProgressArgs)) {
            return false;
        }
        BackupProgressArgs backupProgressArgs = (BackupProgressArgs) obj;
        if (!Intrinsics2.areEqual(this.action, backupProgressArgs.action) || !Intrinsics2.areEqual(this.backupUri, backupProgressArgs.backupUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on action being non-null, as fromBundle guarantees; e.g. action "x" gives 120 *
        // 31 = 3720, plus 0 for a null Uri.
        int hashCode = this.action.hashCode() * 31;
        Uri uri = this.backupUri;
        return hashCode + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "FragmentBackupProgressArgs(action=" + this.action + ", backupUri=" + this.backupUri + ")";
    }
}
