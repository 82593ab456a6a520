/*
 * Closeable with no added methods; implementers supply only close().
 */
package unnamed;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
}
