/*
 * Abstract serializable base that joins HashCollectionBase with HashCollectionContract and adds
 * only two private constants.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractHashCollection extends HashCollectionBase implements HashCollectionContract, Serializable {

    /** The load factor. */
    @SuppressWarnings("unused")
    private static final double LOAD_FACTOR = 1;
    private static final long serialVersionUID = 0L;
}
