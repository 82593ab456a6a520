/*
 * Abstract checked exception with no members of its own; subclasses supply the specifics.
 */
package unnamed;

public abstract class ParseFailureException extends Exception {
}
