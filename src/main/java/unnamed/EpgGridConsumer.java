/*
 * An RxJava Consumer that routes one of three event streams into an EpgFragment, chosen by kind.
 * Kind 0 publishes a history entry through the fragment's tvUtils. Kind 1 stores a new sort option
 * for the current category in the channel repository, then launches a CategoryReloadJob. Any other
 * kind launches an EpgGridSelectionUpdater for the fragment's EPG grid on the IO dispatcher. Null
 * events are dropped. The fragment fields each branch uses must already be set, or Kotlin's
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import timber.log.Timber;
import androidx.lifecycle.LifecycleOwnerKt;
import com.quatetia.features.epg.ui.grid.EpgGridModern;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * kind 0 takes ChannelHistoryEntry, kind 1 takes SortFilter, and any other kind takes GridUpdate. A
 * mismatched value throws ClassCastException.
 */
public final class EpgGridConsumer implements Consumer {
    /**
     * Chosen at construction and never changed; one instance serves exactly one event type.
     */
    public final int kind;
    public final EpgFragment fragment;

    public EpgGridConsumer(EpgFragment epgFragment, int kind) {
        this.kind = kind;
        this.fragment = epgFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ChannelHistoryEntry entry = (ChannelHistoryEntry) obj;
                int startIndex = EpgFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null entry is logged and dropped before tvUtils is checked. So a null event
                // never throws, even if tvUtils is still unset.
                if (entry == null) {
                    Timber.d("Cannot be null");
                    return;
                }
                ExtendedListener tvUtils = this.fragment.tvUtils;
                if (tvUtils != null) {
                    ((PlaybackController2) tvUtils).publishHistory(entry);
                    return;
                } else {
                    // This call always throws, so the following throw null never runs; it only
                    // ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("tvUtils");
                    throw null;
                }
            case 1:
                SortFilter sortResult = (SortFilter) obj;
                int sortStartIndex = EpgFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Both a null result and a result whose sort option is null are ignored without
                // any logging.
                if ((sortResult != null ? sortResult.getSortOption() : null) != null) {
                    EpgFragment epgFragment = this.fragment;
                    SortOption sortOption = sortResult.getSortOption();
                    Category category = epgFragment.currentCategory;
                    if (category == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCategory");
                        throw null;
                    }
                    ChannelRepository channelRepository = epgFragment.channelRepository;
                    if (channelRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelRepository");
                        throw null;
                    }
                    ((ChannelRepositoryImpl) channelRepository).setSortOption(category, sortOption);
                    // Launched in the fragment's lifecycle scope, which is cancelled when the
                    // fragment's lifecycle is destroyed.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(epgFragment), null, null, new CategoryReloadJob(epgFragment, category, null), 3);
                    return;
                }
                return;
            default:
                GridUpdate gridUpdate = (GridUpdate) obj;
                int gridStartIndex = EpgFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (gridUpdate != null) {
                    EpgFragment epgFragment2 = this.fragment;
                    FragmentEpgBinding fragmentEpgBinding = epgFragment2.binding;
                    if (fragmentEpgBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EpgGridModern epgGridModern = fragmentEpgBinding.epgGrid;
                    Intrinsics.checkNotNullExpressionValue(epgGridModern, "binding.epgGrid");
                    // The grid update is started on Dispatchers.IO rather than the main
                    // dispatcher; the grid view is captured before launch.
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(epgFragment2), Dispatchers.getIO(), null, new EpgGridSelectionUpdater(epgGridModern, null), 2);
                    return;
                }
                Timber.Forest.getClass();
                return;
        }
    }
}
