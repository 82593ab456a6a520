/*
 * Marker extending Serializable, so implementers may be written by Java serialization.
 */
package unnamed;

import java.io.Serializable;

public interface Persistable extends Serializable {
}
