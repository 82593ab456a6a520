/*
 * A final EmptyContract implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements EmptyContract {
}
