/*
 * Forwarding channel that creates an OrphanReference when constructed. The reference is tied to
 * this instance and its delegate, and uses a queue and map shared by all instances.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCleaner extends ForwardingChannel {
    public static final ReferenceQueue REFERENCE_QUEUE = new ReferenceQueue();
    public static final ConcurrentHashMap CLEANERS = new ConcurrentHashMap();
    public static final Logger LOGGER = Logger.getLogger(ReferenceCleaner.class.getName());

    public ReferenceCleaner(ChannelDelegate channel) {
        super(channel);
        new OrphanReference(this, channel, REFERENCE_QUEUE, CLEANERS);
    }
}
