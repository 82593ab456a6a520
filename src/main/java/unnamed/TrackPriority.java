/*
 * Holds two booleans used to rank tracks, the RoleUtils.matchesRole result and bit 0 of
 * selectionFlags; compareTo feeds the role result to the chain before the flag.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean defaultFlag;
    public final boolean matchesRole;

    public TrackPriority(TrackFormat format, int i) {
        // Only bit 0 of selectionFlags is tested here.
        defaultFlag = (format.selectionFlags & 1) != 0;
        matchesRole = RoleUtils.matchesRole(i, false);
    }

    @Override 
    public final int compareTo(Object o) {
        TrackPriority otherTrackPriority = (TrackPriority) o;
        ComparisonChain chain = ComparisonChains.START;
        return chain.d(this.matchesRole, otherTrackPriority.matchesRole)
                .d(this.defaultFlag, otherTrackPriority.defaultFlag)
                .result();
    }
}
