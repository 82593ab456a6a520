/*
 * A PagingLoadState for loading whose constructor always passes false for endOfPaginationReached;
 * INSTANCE is the shared value.
 */
package unnamed;

public final class LoadingState2 extends PagingLoadState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    public LoadingState2() {
        super(false);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof LoadingState2) {
            // Equality and hash use only endOfPaginationReached, so two instances are equal
            // exactly when their flags match.
            if (this.endOfPaginationReached == ((LoadingState2) obj).endOfPaginationReached) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
