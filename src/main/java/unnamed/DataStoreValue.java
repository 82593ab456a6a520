/*
 * Holds a stored value together with a hash recorded for it, and checks later that the value's
 * current hash still matches.
 */
package unnamed;

public final class DataStoreValue extends DataStoreState {

    public final Object value;
    public final int expectedHash;

    public DataStoreValue(Object component1, int component2) {
        this.value = component1;
        this.expectedHash = component2;
    }

    public final void checkImmutable() {
        // A null value counts as hash 0, so it passes only when the recorded hash is 0; any
        // mismatch is treated as mutation.
        int actualHash = 0;
        Object value = this.value;
        if (value != null) {
            actualHash = value.hashCode();
        }
        boolean unchanged = (actualHash == this.expectedHash);
        if (unchanged == false) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is " +
                    "only compatible with Immutable types.".toString());
        }
    }
}
