package unnamed;

/**
 * Abstract base type with no state or behaviour of its own.
 */
public abstract class Payload {
}
