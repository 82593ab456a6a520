/*
 * Immutable pair of a connectivity state and a status; both are required to be non-null, and
 * equality is by value.
 */
package unnamed;

public final class StateStatusPair {

    public final ConnectivityState state;
    public final LoadRequest status;

    public StateStatusPair(final ConnectivityState state, final LoadRequest status) {
        Intrinsics2.checkNotNull(state, "state is null");
        this.state = state;
        Intrinsics2.checkNotNull(status, "status is null");
        this.status = status;
    }

    public static StateStatusPair forState(final ConnectivityState connectivityState) {
        // Only TRANSIENT_FAILURE is rejected; any other state is paired with LoadRequest.OK.
        Intrinsics2.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", connectivityState != ConnectivityState.TRANSIENT_FAILURE);
        return new StateStatusPair(connectivityState, LoadRequest.OK);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof StateStatusPair)) {
            return false;
        }

        final StateStatusPair subchannelStateInfo = (StateStatusPair) o;
        return this.state.equals(subchannelStateInfo.state) && this.status.equals((Object) subchannelStateInfo.status);
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes, so equal pairs always hash equally.
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        // An OK status prints only the state. Any other status prints as state(status).
        if (this.status.isOk()) {
            return this.state.toString();
        }
        return this.state + "(" + this.status + ")";
    }
}
