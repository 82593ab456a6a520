/*
 * An adapter base whose Holder diffs the list on the main dispatcher, with the IO dispatcher as
 * worker; the item count comes from the presenter's pages. The constructor starts with a PREVENT
 * restoration strategy, registers a state observer and adds a load-state listener.
 * allowStateRestoration switches the strategy to ALLOW at most once.
 */
package unnamed;

abstract public class PagingAdapterBase extends Delegate {
    public final  Holder differ;
    public boolean restoreAllowed;
    public PagingAdapterBase(ContextHolder diff) {
        super();
        IoDispatcher mainDispatcher = DispatcherProvider.IO;
        MainDispatcher mainContext = DefaultDispatcher2.MAIN;
        IoDispatcher workerContext = DispatcherProvider.IO;
        Intrinsics2.checkNotNullParameter(mainContext, "mainDispatcher");
        Intrinsics2.checkNotNullParameter(workerContext, "workerDispatcher");
        this.differ = new Holder(diff, new ListUpdateForwarder(this), mainContext, workerContext);
        this.strategy = RestorationStrategy.PREVENT;
        registry.reset();
        StateObserver stateObserver = new StateObserver(this, 0);
        registry.registerObserver(stateObserver);
        this.addLoadStateListener(new StateListener((Owner) this));
    }

    public static final void allowStateRestoration(PagingAdapterBase adapter) {
        // The change happens only while the strategy is PREVENT and has not been allowed before;
        // restoreAllowed blocks any repeat.
        if (adapter.strategy == RestorationStrategy.PREVENT && !adapter.restoreAllowed) {
            RestorationStrategy allow = RestorationStrategy.ALLOW;
            Intrinsics2.checkNotNullParameter(allow, "strategy");
            adapter.restoreAllowed = true;
            adapter.strategy = allow;
            adapter.registry.reset();
        }

    }

    @Override
    public final int getItemCount() {
        return this.differ.presenter.pages.getSize();
    }

    @Override
    public final long getItemId(int n) {
        // -1 is RecyclerView.NO_ID, so the items report no stable ids.
        return -1L;
    }

    public final void addLoadStateListener(Function1 function1) {
        Holder holder = this.differ;
        holder.getClass();
        FlowOwner presenter = holder.presenter;
        presenter.getClass();
        ListenerRegistry loadStates = presenter.listeners;
        loadStates.getClass();
        // The listener is registered and then called at once with the current state if one exists,
        // so a late listener still sees it; null means no state has been emitted yet.
        loadStates.listeners.add(function1);
        CombinedLoadStates value = (CombinedLoadStates) loadStates.stateFlow.getValue();
        if (value != null) {
            function1.invoke(value);
        }
    }
}
