/*
 * Performs one background cleanup pass chosen by kind. Kind 0 processes a DiskCache's journal and
 * rebuilds it when needed, records failures in flags instead of throwing, and always returns -1.
 * Any other kind scans an IdleConnectionPool, evicts at most one idle connection, and returns a
 * delay in nanoseconds. The delay is 0 after the eviction branch, the time left until the oldest
 * idle connection reaches the keep-alive, the full keep-alive when only busy connections remain,
 * or -1 when the pool is empty.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupTask extends TaskBase {
    public final int kind;
    public final Object target;

    public CleanupTask(String name, int kind, Object target) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runTask() {
        int kind = this.kind;
        long delay = -1L;
        int idleCount = 0;
        switch (kind) {
            case 0:
                {
                    DiskCache diskCache = (DiskCache) this.target;
                    // The work runs under the cache's monitor, so it cannot interleave with other
                    // code synchronizing on the same DiskCache.
                    synchronized (diskCache) {
                        if (diskCache.initialized && !diskCache.closed) {
                            try {
                                // Lets the IOException handler compile when the call below does not declare it.
                                if (false) {
                                    throw (IOException) null;
                                }
                                diskCache.processJournal();
                            } catch (IOException e) {
                                // A journal failure is only flagged; the rebuild check below still
                                // runs.
                                diskCache.journalFailed = true;
                            }
                            try {
                                if (diskCache.needsRebuild()) {
                                    diskCache.rebuildJournal();
                                    // operationCount is reset only after a rebuild succeeds.
                                    diskCache.operationCount = 0;
                                }
                            } catch (IOException e) {
                                // A failed rebuild is flagged, and journal writes then go to a
                                // buffered DiscardingSink instead of the previous writer.
                                diskCache.mostRecentRebuildFailed = true;
                                diskCache.journalWriter = SinkUtils.buffer(new DiscardingSink());
                            }
                        }
                    }
                    return -1L;
                }
            default:
                {
                    IdleConnectionPool connectionPool = (IdleConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long longestIdle = Long.MIN_VALUE;
                    PooledConnection longestIdleConnection = null;
                    int inUseCount = 0;
                    // Each connection is examined under its own lock. A positive idleDuration
                    // counts it as in use; otherwise it is idle, and its idle time nanoTime -
                    // idleAtNanos competes for the longest.
                    for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) connectionPool.connections) {
                        Intrinsics2.checkNotNullExpressionValue(connection, "connection");
                        synchronized (connection) {
                            if (connectionPool.idleDuration(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idle = nanoTime - connection.idleAtNanos;
                                if (idle > longestIdle) {
                                    longestIdleConnection = connection;
                                    longestIdle = idle;
                                }
                            }
                        }
                    }
                    long keepAlive = connectionPool.keepAliveDurationNs;
                    // Nothing is evicted while the oldest idle time is under keepAlive and the
                    // idle count does not exceed maxIdleConnections. Example: keepAlive 300 s,
                    // oldest idle 120 s and 2 idle of a maximum 5 give a delay of 180 s.
                    if (longestIdle < keepAlive && idleCount <= connectionPool.maxIdleConnections) {
                        if (idleCount > 0) {
                            delay = keepAlive - longestIdle;
                        } else if (inUseCount > 0) {
                            delay = keepAlive;
                        }
                    } else {
                        // This branch requires an idle candidate, and checkNotNull throws if none
                        // was recorded.
                        Intrinsics2.checkNotNull(longestIdleConnection);
                        evict: {
                            synchronized (longestIdleConnection) {
                                // The connection is checked again under its lock. If it gained
                                // allocations, or its idleAtNanos moved since the scan so that
                                // idleAtNanos + longestIdle no longer equals nanoTime, it is kept.
                                if (!longestIdleConnection.allocations.isEmpty()) {
                                    break evict;
                                }
                                if (longestIdleConnection.idleAtNanos + longestIdle != nanoTime) {
                                    break evict;
                                }
                                longestIdleConnection.noNewExchanges = true;
                                connectionPool.connections.remove(longestIdleConnection);
                            }
                            Socket socket = longestIdleConnection.socket;
                            Intrinsics2.checkNotNull(socket);
                            // The socket is closed after the connection's lock is released.
                            IoUtils.closeQuietly(socket);
                            if (connectionPool.connections.isEmpty()) {
                                // Removing the last connection triggers the pool's cleanup queue.
                                connectionPool.cleanupQueue.trigger();
                            }
                        }
                        // The eviction branch returns 0 even when the second check kept the
                        // connection.
                        delay = 0L;
                    }
                    return delay;
                }
        }
    }
}
