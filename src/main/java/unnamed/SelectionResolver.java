/*
 * A linear search of PlayerId.values(), in declaration order, for the first constant whose getId
 * equals id. If two constants share an id, the earlier one wins, and each call scans a fresh copy
 * of the values array.
 */
package unnamed;

public final class SelectionResolver {
    public static PlayerId fromId(int id) {
        PlayerId[] values = PlayerId.values();
        int length = values.length;
        int searchIndex = 0;
        while (true) {
            PlayerId playerId;
            if (searchIndex < length) {
                playerId = values[searchIndex];
                if (playerId.getId() != id) {
                    searchIndex++;
                    continue;
                }
            } else {
                playerId = null;
            }
            // Unknown ids fall back to NOT_SELECTED
            return playerId == null ? PlayerId.NOT_SELECTED : playerId;
        }
    }
}
