/*
 * Base view model that runs in its owner's scope and keeps the owner.
 */
package unnamed;

public abstract class BaseViewModel extends ScopedBase {
    public final ScopeOwner owner;

    public BaseViewModel(ScopeOwner owner) {
        super(owner.scope);
        this.owner = owner;
    }
}
