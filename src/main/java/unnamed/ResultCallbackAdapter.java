/*
 * Routes activity results back into a ChannelListFragment, with one integer kind deciding which
 * result type is handled. accept casts the incoming value to that kind's type. Most branches do
 * their work in a coroutine launched in the fragment's lifecycle scope on the IO dispatcher.
 * createReference names the fragment method each kind stands for, and equals and hashCode are both
 * delegated to the reference it builds.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ToggleLockedStateResult;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

/**
 * One adapter serves four ChannelListFragment result callbacks: kind 0 for lock toggle, 1 for
 * favorites, 2 for channel search, and any other value for sort options. createReference, accept,
 * equals and hashCode must keep the same mapping.
 */
public final class ResultCallbackAdapter implements ValueCallback, ResultFunctionSource {
    /**
     * Values 0, 1 and 2 select their own branch. Every other value falls to the sort-options
     * branch in all four switches.
     */
    public final int kind;
    /**
     * Fragment that receives the results and whose lifecycle scope hosts the launched coroutines.
     */
    public final ChannelListFragment target;

    public ResultCallbackAdapter(ChannelListFragment channelController, int i) {
        this.kind = i;
        this.target = channelController;
    }

    @Override
    public final FunctionReference createReference() {
        switch (this.kind) {
            case 0:
                return new ProxyFunctionReference(1, this.target, ChannelListFragment.class, "onToggleLockedResult", "onToggleLockedResult(Lcom/obretix/mygicaiptv/activity/popup/dialogs/lock/ToggleLockedStateResult;)V");
            case 1:
                return new ProxyFunctionReference(1, this.target, ChannelListFragment.class, "onFavoriteChannelsResult", "onFavoriteChannelsResult(Lcom/quatetia/features/livetv/favorites/FavoriteChannelsActivityContract$Result;)V");
            case 2:
                return new ProxyFunctionReference(1, this.target, ChannelListFragment.class, "onChannelSearchResult", "onChannelSearchResult(Lcom/quatetia/features/search/core/ChannelResult;)V");
            default:
                return new ProxyFunctionReference(1, this.target, ChannelListFragment.class, "onSortOptionsResult", "onSortOptionsResult(Lcom/quatetia/core/ui/activities/sorting/SortResult;)V");
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                ToggleLockedStateResult toggleLockedStateResult = (ToggleLockedStateResult) t;
                ChannelListFragment channelController = this.target;
                // A null result changes nothing.
                if (toggleLockedStateResult != null) {
                    RowListView listView = channelController.channelListView();
                    listView.getClass();
                    Log2.INSTANCE.getClass();
                    // When the id matches a row, that row's channel gets the new locked flag in
                    // place. When no row matches, this step is skipped.
                    ChannelInfo channelInfo = (ChannelInfo) listView.findItemById(toggleLockedStateResult.id);
                    if (channelInfo != null) {
                        channelInfo.getChannel().setLocked(toggleLockedStateResult.locked);
                    }
                    // The footer is rebound at once on the calling thread, and then a refresh
                    // coroutine runs on IO for the same channel. With no current channel, both
                    // steps are skipped.
                    DBChannel channel = channelController.currentChannel();
                    if (channel != null) {
                        channelController.bindChannelFooter(channel);
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController), Dispatchers.getIO(), null, new ChannelRefreshCoroutine(channelController, channel, null), 2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FavoriteChannelsResult favoriteChannelsResult = (FavoriteChannelsResult) t;
                ChannelListFragment channelController2 = this.target;
                channelController2.getClass();
                Log2.INSTANCE.getClass();
                if (favoriteChannelsResult != null) {
                    // The loader receives both the whole result and its id as separate arguments.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController2), Dispatchers.getIO(), null, new CategoryChannelLoader(channelController2, favoriteChannelsResult, favoriteChannelsResult.id, null), 2);
                    return;
                }
                return;
            case 2:
                ChannelPick channelResult = (ChannelPick) t;
                ChannelListFragment channelController3 = this.target;
                channelController3.getClass();
                // Unlike the other kinds, this branch has no null check, so a null pick is still
                // handed to the search coroutine.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController3), Dispatchers.getIO(), null, new ChannelSearchCoroutine(channelController3, channelResult, null), 2);
                return;
            default:
                SortFilter sortResult = (SortFilter) t;
                ChannelListFragment channelController4 = this.target;
                channelController4.getClass();
                if (sortResult != null) {
                    // Nothing happens unless both the result and its sort option are non-null.
                    SortOption sortOption = sortResult.getSortOption();
                    if (sortOption != null) {
                        // The refresh is only launched here and runs on IO, while the category
                        // reselection below runs at once. The two are therefore not ordered
                        // relative to each other.
                        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController4), Dispatchers.getIO(), null, new ChannelListRefreshCoroutine(channelController4, sortOption, null), 2);
                        // Reselects the current category, if there is one, and refreshes the
                        // category list. Without a current category, only the coroutine runs.
                        Category categoryOrNull = channelController4.channelListView().getCategoryOrNull();
                        if (categoryOrNull != null) {
                            channelController4.selectCategory(categoryOrNull);
                            channelController4.refreshCategories();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // Any object that is both a ValueCallback and a ResultFunctionSource is compared
                // through the references both sides build. All four branches are identical.
                if ((other instanceof ValueCallback) && (other instanceof ResultFunctionSource)) {
                    return Intrinsics2.areEqual(createReference(), ((ResultFunctionSource) other).createReference());
                }
                return false;
            case 1:
                if ((other instanceof ValueCallback) && (other instanceof ResultFunctionSource)) {
                    return Intrinsics2.areEqual(createReference(), ((ResultFunctionSource) other).createReference());
                }
                return false;
            case 2:
                if ((other instanceof ValueCallback) && (other instanceof ResultFunctionSource)) {
                    return Intrinsics2.areEqual(createReference(), ((ResultFunctionSource) other).createReference());
                }
                return false;
            default:
                if ((other instanceof ValueCallback) && (other instanceof ResultFunctionSource)) {
                    return Intrinsics2.areEqual(createReference(), ((ResultFunctionSource) other).createReference());
                }
                return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash comes from the same kind of reference that equals compares, which keeps
                // the two in step.
                return createReference().hashCode();
            case 1:
                return createReference().hashCode();
            case 2:
                return createReference().hashCode();
            default:
                return createReference().hashCode();
        }
    }
}
