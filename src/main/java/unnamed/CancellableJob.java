/*
 * Job contract that can be cancelled with a cause and queried for cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends ur1 {

	int DEFAULT_VALUE = 0;

	void cancel(CancellationException cause);

	boolean isCancelled();
}
