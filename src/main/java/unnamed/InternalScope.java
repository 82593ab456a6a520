/*
 * A single shared scope named "internal", created with false. Use INSTANCE rather than new
 * instances.
 */
package unnamed;

public final class InternalScope extends ScopeBase {
	public static final InternalScope INSTANCE = new InternalScope();
	public InternalScope() {
		super("internal", false);
	}
}
