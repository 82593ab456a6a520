package unnamed;

import androidx.room.RoomDatabase;

/** One of DbHolder's three replace adapters by kind; their SQL is in no file and nothing in the first commit runs them. */
public final class ReplaceAdapter {
    public final int kind;

    public ReplaceAdapter(RoomDatabase database, int kind) {
        this.kind = kind;
    }
}
