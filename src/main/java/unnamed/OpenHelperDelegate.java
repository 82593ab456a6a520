package unnamed;

import androidx.room.RoomOpenHelper;

/**
 * Room's open helper callback for one database: creates, migrates and checks the schema by its
 * identity hash.
 */
public final class OpenHelperDelegate extends RoomOpenHelper {
    public OpenHelperDelegate(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate,
            String identityHash, String legacyHash) {
        super(configuration.room, delegate, identityHash, legacyHash);
    }
}
