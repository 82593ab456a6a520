/*
 * Declares one suspend-style resolve call taking a source, an Instant and a job.
 */
package unnamed;

import java.time.Instant;
import kotlin.coroutines.Continuation;

public interface ContentResolver2 {
    Object resolve(final ContentSource p0, final Instant p1, final UpdateStateFlowJob p2,
                   final Continuation p3);
}
