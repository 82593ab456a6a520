/*
 * Looks up a Logger3 for the given name.
 */
package unnamed;

public interface Resolver {
    Logger3 resolve(String name);
}
