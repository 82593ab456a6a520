/*
 * LiveData that publishes a paged item list and loads its pages in a coroutine. The constructor
 * seeds LiveData with an initial list and reads it back into pagedList. Becoming active calls
 * fetchPages(false), which launches a FetchPagesBlock in the stored scope on the fetch dispatcher
 * only when no job exists yet. fetchPages(true) cancels the existing job and starts a new one, and
 * fetchJob always points to the most recently launched job.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class PagedViewModel extends LiveData {
    public final ItemMetrics config;
    public final TaskDispatcher notifier;
    public final TaskDispatcher dispatcher;
    public LaunchedJob fetchJob;
    public final PagedViewModelCallback pagingDataEmitter;
    public PagedItems pagedList;
    public final HasSource scope;
    public final NoArgFunction pagingSourceFactory;
    public static final int INITIAL_PAGE = 0;

    public PagedViewModel(HasSource coroutineScope, Object nextPage, ItemMetrics config, NoArgFunction pagingSourceFactory, ScheduledExecutorDispatcher notifier, TaskDispatcher fetchDispatcher) {
        // The initial list is built from the scope, notifier, fetch dispatcher, config and
        // nextPage; the null checks below run only after this, because the superclass call has to
        // come first.
        super(new InitialPagedItems(coroutineScope, notifier, fetchDispatcher, config, nextPage));
        Intrinsics2.checkParameterNotNull(coroutineScope, "coroutineScope");
        Intrinsics2.checkParameterNotNull(config, "config");
        Intrinsics2.checkParameterNotNull(pagingSourceFactory, "pagingSourceFactory");
        Intrinsics2.checkParameterNotNull(fetchDispatcher, "fetchDispatcher");
        this.scope = coroutineScope;
        this.config = config;
        this.pagingSourceFactory = pagingSourceFactory;
        this.notifier = notifier;
        this.dispatcher = fetchDispatcher;
        this.pagingDataEmitter = new PagedViewModelCallback(this);
        new LayoutRunnable(this, 8);

        // the initial list handed to the superclass is the current value
        Object value = this.mData;
        // NOT_SET is mapped to null so that checkNotNull fails outright instead of casting the
        // sentinel to PagedItems.
        if (value == LiveData.NOT_SET) {
            value = null;
        }
        Intrinsics2.checkNotNull(value);
        this.pagedList = (PagedItems) value;
    }

    @Override
    public final void onActive() {
        fetchPages(false);
    }

    public final void fetchPages(boolean force) {
        // An existing job is left running unless force is true, so repeated activations do not
        // start duplicate loads.
        if (this.fetchJob != null && !force) {
            return;
        }

        CancellableJob job = this.fetchJob;
        // The previous job is cancelled before fetchJob is replaced, so the old load is told to
        // stop before the reference to it is lost.
        if (job != null) {
            job.cancel(null);
        }
        FetchPagesBlock block = new FetchPagesBlock(this, null);
        // The newly launched job becomes fetchJob, which makes later non-forced calls return
        // early.
        this.fetchJob = CoroutineUtils.launch(this.scope, this.dispatcher, null, block, 2);
    }
}
