/*
 * IWorkManagerStub subclass that fetches the WorkManagerHolder for a context once, at
 * construction, and keeps it. EMPTY is a shared zero-length byte array.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder extends IWorkManagerStub {
    public static final byte[] EMPTY = new byte[0];
    public final WorkManagerHolder database;

    public DatabaseHolder(Context context) {
        this.database = WorkManagerHolder.getInstance(context);
    }
}
