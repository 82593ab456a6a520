/*
 * Declares a single nowNanos method returning a long, so callers can take the reading from any
 * implementation.
 */
package unnamed;

public interface NanoClock {
    @gw2
    long nowNanos();
}
