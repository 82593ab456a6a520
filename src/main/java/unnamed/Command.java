/*
 * Empty abstract base type with no members, extended by subclasses.
 */
package unnamed;

public abstract class Command {
}
