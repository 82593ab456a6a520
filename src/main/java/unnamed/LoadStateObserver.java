/*
 * Watches combined paging load states and ignores the first update it receives. On any later
 * update whose source refresh state is a LoadStateError, it calls
 * PagingAdapterBase.allowStateRestore on the stored adapter. It then removes itself from the
 * listener list reached through the adapter's differ, coordinator and registry.
 */
package unnamed;

public final class LoadStateObserver implements Function1 {
    public final PagingAdapterBase viewModel;
    /**
     * True until the first invoke, which only clears it, so the first update is never acted on.
     */
    public boolean skipInitial;

    public LoadStateObserver(Owner owner) {
        this.viewModel = owner;
        this.skipInitial = true;
    }

    @Override
    public final Object invoke(Object arg) {
        CombinedLoadStates loadStateInfo = (CombinedLoadStates) arg;
        Intrinsics2.checkNotNullParameter(loadStateInfo, "loadStates");
        if (this.skipInitial) {
            this.skipInitial = false;
        } else {
            LoadState refreshState = loadStateInfo.source.refresh;
            if (refreshState instanceof LoadStateError) {
                PagingAdapterBase receiver = this.viewModel;
                PagingAdapterBase.allowStateRestore(receiver);
                Holder differ = receiver.differ;
                differ.getClass();
                Coordinator coordinator = differ.coordinator;
                coordinator.getClass();
                ListenerRegistry listeners = coordinator.registry;
                listeners.getClass();
                listeners.listeners.remove(this);
            }
        }
        return Unit.INSTANCE;
    }
}
