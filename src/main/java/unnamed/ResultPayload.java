package unnamed;

/**
 * Written: the result payload ResultListener hands to the fragment it is addressed to. The first commit names
 * it only there and reads no member of it.
 */
public interface ResultPayload {
}
