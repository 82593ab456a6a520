/*
 * A lazily invoked getter that makes sure the owner's view-model holder is initialized before it
 * reads the current UI state. It then resolves a value from that state and the owner's scope.
 */
package unnamed;

public final class LazyValueGetter extends Lambda implements Function0 {
    final ValueOwner owner;

    public LazyValueGetter(ValueOwner valueOwner) {
        super(0);
        this.owner = valueOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelHolder viewModelHolder = this.owner.holder;
        // Must run before state.getValue(), so the state is read only after the holder has been
        // set up.
        viewModelHolder.ensureInitialized();
        return SqlStatementUtils.resolveValue((UiState) viewModelHolder.state.getValue(), this.owner.scope);
    }
}
