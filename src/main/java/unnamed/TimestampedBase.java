/*
 * InputBuffer built with arguments 1 and 0 that adds a mutable timestamp.
 */
package unnamed;

public class TimestampedBase extends InputBuffer {
    public long timestamp;

    public TimestampedBase() {
        super(1, 0);
    }
}
