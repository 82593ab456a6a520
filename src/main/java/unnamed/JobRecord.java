/*
 * Holds a job request with its owner, label, tags and the caller's queued and pending lists. The
 * two lists are kept by reference, so later changes the caller makes to them show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JobRecord {
    public final JobRequest request;
    public final JobOwner owner;
    public final String label;
    public final ArrayList queued;
    public final ArrayList pending;
    public final ThresholdList tags;
    public final long sequence;

    public JobRecord(
            JobRequest request,
            List tags,
            JobOwner owner,
            String label,
            ArrayList queued,
            ArrayList pending,
            ArrayList delayedQueue,
            ArrayList executingRequests
    ) {
        this.request = request;
        // Tags are stored as the ThresholdList returned by copyOf for the given list.
        this.tags = ThresholdList.copyOf(tags);
        this.owner = owner;
        this.label = label;
        this.queued = queued;
        this.pending = pending;
        // No constructor argument sets sequence, so every record built here has -1.
        this.sequence = -1L;
    }

}
