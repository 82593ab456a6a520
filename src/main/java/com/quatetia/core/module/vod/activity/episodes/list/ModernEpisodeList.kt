package com.quatetia.core.module.vod.activity.episodes.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.WeakHashMap
import java.util.function.Consumer
import unnamed.AppLog
import unnamed.DelegatingHandler
import unnamed.EpisodeListItem as Episode
import unnamed.EpisodeItemView
import unnamed.Item
import unnamed.ListItem
import unnamed.RowListView

/**
 * Episode rows backed by a paging differ. Size and item lookup read the differ's state, so
 * they follow what the differ has applied.
 */
class ModernEpisodeList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    var loading: Boolean = false
    private val disposables = CompositeDisposable()
    private val boundItems = WeakHashMap<EpisodeItemView, Episode>()

    private val differ = AsyncPagingDataDiffer<Episode>(ContextHolder(2), DelegatingHandler(this, 1))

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
            view.setModel(episode)
            val focused = list.isFocused
            view.setSelected(selected)
            view.setActivated(focused)
        }
    }

    fun bindItem(selected: Boolean, view: EpisodeItemView, item: Episode?) {
        super.bindItem(selected, view, item)
        val next = ItemBinder(view, selected, this)
        if (item == null) boundItems.remove(view) else boundItems[view] = item
        // A null item never triggers a load. The binder runs at once with null.
        if (item == null) {
            next(null)
            return
        }
        // Row state is set right away without waiting for the load. When the load finishes, the
        // binder sets it again using the focus state at that later moment.
        loadThen(item) { if (boundItems[view] === item) next(it) }
        val focused = isFocused
        view.setSelected(selected)
        view.setActivated(focused)
    }

    override fun createRowView(context: Context): View {
        return EpisodeItemView(context)
    }

    fun getDiffer(): AsyncPagingDataDiffer<Episode> {
        return differ
    }

    override fun getItems(): List<Item> = differ.snapshot().items.toList()

    fun getOnItemsInsertedListener(): Runnable? = onItemsInsertedListener

    override fun getSize(): Int {
        return differ.itemCount
    }

    override fun getItemAt(index: Int): ListItem? {
        val episode = if (index in 0 until differ.itemCount) differ.getItem(index) else null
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
            @Suppress("UNCHECKED_CAST")
            loadThen(item, unnamed.TaggedConsumer(this, 5) as Consumer<Episode>)
            val index = selectedItemIndex
            // Bounded by the differ's count so the rows are redrawn only for an index among the
            // current items.
            if (index < differ.itemCount) {
                refreshRows()
            }
        }
    }

    override fun setItems(items: List<Item>) {
        super.setItems(items.toList())
    }

    private var onItemsInsertedListener: Runnable? = null

    fun setOnItemsInsertedListener(listener: Runnable?) {
        this.onItemsInsertedListener = listener
    }

    override fun onRowStateChanged(view: View, activated: Boolean) {
        // Passes null so no episode load starts. The activated flag is passed as the row's
        // selected state.
        bindItem(activated, view as EpisodeItemView, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The episode rows' comparison (kind 2): the same stored row, and the same content. */
class ContextHolder(private val kind: Int) : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean = oldItem == newItem
}

/** A loaded episode handed on to the block that waited for it (kind 0). */
class ConsumerForwarder(private val kind: Int, private val block: Consumer<Episode>) :
    io.reactivex.rxjava3.functions.Consumer<Episode> {
    override fun accept(episode: Episode) = block.accept(episode)
}

/** An episode that could not be loaded (kind 6): logged, its row keeps what it shows. */
class LoadErrorHandler(private val episode: Episode, private val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) = AppLog.log.logError(error, "episode %s", episode.id)
}
