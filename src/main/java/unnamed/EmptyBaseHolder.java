/*
 * An abstract class that declares no members and serves only as a supertype.
 */
package unnamed;

public abstract class EmptyBaseHolder {
}
