/*
 * Abstract supplier whose create method returns a TrackSource.
 */
package unnamed;

public abstract class TrackSupplier {

    public abstract TrackSource create();
}
