package unnamed;

import androidx.room.RoomDatabase;

/** One of DbHolder's 30 portal statements by kind; their SQL is in no file and nothing in the first commit runs them through DbHolder. */
public final class PortalStatement {
    public final int kind;

    public PortalStatement(RoomDatabase database, int kind) {
        this.kind = kind;
    }
}
