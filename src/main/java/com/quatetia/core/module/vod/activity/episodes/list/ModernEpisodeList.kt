package com.quatetia.core.module.vod.activity.episodes.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.Consumer
import unnamed.CollectionUtils
import unnamed.ConsumerForwarder
import unnamed.ContextHolder
import unnamed.DifferCallback
import unnamed.Episode
import unnamed.EpisodeItemView
import unnamed.ListAdapterDiffer
import unnamed.ListItem
import unnamed.LoadErrorHandler
import unnamed.RowListView
import unnamed.SelectionLoadedConsumer

/**
 * Episode rows backed by a ListAdapterDiffer. Size and item lookup read the differ's state, so
 * they follow what the differ has applied.
 */
class ModernEpisodeList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    var loading: Boolean = false
    private val disposables = CompositeDisposable()

    private val differ = ListAdapterDiffer(ContextHolder(2), DifferCallback(this, 1))

    override fun bindItem(selected: Boolean, view: View, item: ListItem?) {
        bindItem(selected, view as EpisodeItemView, item as Episode?)
    }

    // Runs the block right away when the episode is already loaded, otherwise after loading it.
    fun loadThen(episode: Episode, block: Consumer<Episode>) {

        // An already loaded episode runs the block synchronously on the caller's thread, before
        // this method returns.
        if (episode.isLoaded) {
            block.accept(episode)
        } else {
            // The result is delivered on the main thread. The subscription is held in disposables
            // so that detaching the view drops a pending load.
            val d = episode.load().observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConsumerForwarder(0, block), LoadErrorHandler(episode, 6))
            disposables.add(d)
        }
    }

    private inner class ItemBinder(
        private val view: EpisodeItemView,
        private val selected: Boolean,
        private val list: ModernEpisodeList) : (Episode?) -> Unit {

        override fun invoke(episode: Episode?) {
            val focused = list.isFocused
            view.setSelected(selected)
            view.setActivated(focused)
        }
    }

    fun bindItem(selected: Boolean, view: EpisodeItemView, item: Episode?) {
        super.bindItem(selected, view, item)
        val next = ItemBinder(view, selected, this)
        // A null item never triggers a load. The binder runs at once with null.
        if (item == null) {
            next(null)
            return
        }
        // Row state is set right away without waiting for the load. When the load finishes, the
        // binder sets it again using the focus state at that later moment.
        loadThen(item) { next(it) }
        val focused = isFocused
        view.setSelected(selected)
        view.setActivated(focused)
    }

    override fun createRowView(context: Context): View {
        return EpisodeItemView(context)
    }

    fun getDiffer(): ListAdapterDiffer {
        return differ
    }

    override fun getItems(): List<Episode> = CollectionUtils.toList(differ.currentList)

    fun getOnItemsInsertedListener(): Runnable? = onItemsInsertedListener

    override fun getSize(): Int {
        return differ.state.items.count()
    }

    override fun getItemAt(index: Int): ListItem? {
        val episode = differ.state.items.getItem(index) as Episode?
        return episode
    }

    override fun onDetachedFromWindow() {
        // Cleared before super, so no pending load can run its block against a detached view.
        // clear() keeps the composite usable if the view is attached again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun notifySelectionChanged() {
        val item = getSelectedItemOrNull() as Episode?
        if (item != null) {
            loadThen(item, SelectionLoadedConsumer(this, 5))
            val index = selectedItemIndex
            // Bounded by the differ's count so notifyItemChanged is never given an index past the
            // current items.
            if (index < differ.state.items.count()) {
                differ.notifyItemChanged(index)
            }
        }
    }

    override fun setItems(items: List<Episode>) {
        super.setItems(CollectionUtils.toList(items))
    }

    private var onItemsInsertedListener: Runnable? = null

    fun setOnItemsInsertedListener(listener: Runnable?) {
        this.onItemsInsertedListener = listener
    }

    override fun setRowsActivated(view: View, activated: Boolean) {
        // Passes null so no episode load starts. The activated flag is passed as the row's
        // selected state.
        bindItem(activated, view as EpisodeItemView, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
