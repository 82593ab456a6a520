/*
 * Holds two shared Flag constants, one built with false and one with true.
 */
package unnamed;

public abstract class Flags {
	public static final Flag OFF = new Flag(false);
	public static final Flag ON = new Flag(true);
}
