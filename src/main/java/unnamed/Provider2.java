/*
 * Abstract source whose subclasses implement create to return a ProviderResult.
 */
package unnamed;

public abstract class Provider2 {
	public abstract ProviderResult create();
}
