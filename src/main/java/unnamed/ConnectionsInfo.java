/*
 * Value pair of maximum and active connection counts, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

public final class ConnectionsInfo
{
    public final int maxConnections;
    
    public final int activeConnections;
    
    public ConnectionsInfo(final int maxConnections, final int activeConnections) {
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
    }

    // Defaults apply to the arguments whose mask bit is set
    public ConnectionsInfo(final int maxConnections, final int mask, final int marker) {
        this((mask & 1) != 0 ? 1 : maxConnections, 0);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionsInfo)) {
            return false;
        }
        final ConnectionsInfo connectionsInfo = (ConnectionsInfo)o;
        if (this.maxConnections != connectionsInfo.maxConnections) {
            return false;
        }
        return this.activeConnections == connectionsInfo.activeConnections;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * maxConnections + activeConnections, so (4, 2) hashes to 126.
        return Integer.hashCode(this.activeConnections) + Integer.hashCode(this.maxConnections) * 31;
    }

    @Override
    public final String toString() {
        return "ConnectionsInfo(maxConnections=" + this.maxConnections + ", activeConnections=" + this.activeConnections + ")";
    }
}
