/*
 * Queued task that sends one ping through the connection's writer, with offset and length as its
 * two values and true as the flag. Any IOException goes to failConnection instead of being thrown,
 * and runOnce returns -1 either way.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends QueuedTask {

    public final ConnectionHandler connection;

    public final int offset;
    public final int length;

    public FlushTask(String name, ConnectionHandler connection, int offset, int length) {
        super(name, true);
        this.connection = connection;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long runOnce() {
        int i1 = this.offset;
        int i2 = this.length;
        ConnectionHandler connection = this.connection;

        connection.getClass();
        try {
            connection.writer.writePing(i1, i2, true);
        } catch (IOException ioe) {
            connection.failConnection(ioe);
        }

        return -1L;
    }
}
