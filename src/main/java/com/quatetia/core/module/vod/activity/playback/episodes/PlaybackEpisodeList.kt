package com.quatetia.core.module.vod.activity.playback.episodes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.quatetia.core.module.vod.activity.episodes.list.ContextHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.Consumer
import unnamed.AppLog
import unnamed.DelegatingHandler
import unnamed.EpisodeCardView
import unnamed.EpisodeDataWrapper
import unnamed.EpisodeListItem
import unnamed.Item
import unnamed.ListAdapterDiffer
import unnamed.Log2
import unnamed.Movie
import unnamed.RowListView
import unnamed.SeriesHeader

/**
 * The episode cards of the playback overlay, backed by a ListAdapterDiffer (as the season screen's
 * ModernEpisodeList): size and item lookup read the differ's state.
 */
class PlaybackEpisodeList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

	var seasonData: SeriesHeader? = null
	private var selectedEpisodeNumber = 0
	private val disposables = CompositeDisposable()
	private val boundItems = java.util.WeakHashMap<View, Item?>()

	// The differ's changes lay the rows out again; the first rows inserted select the first episode (DelegatingHandler kind 2).
	private val differ = ListAdapterDiffer<EpisodeListItem>(ContextHolder(2), DelegatingHandler(this, 2))

	override fun createRowView(context: Context): View {
		return EpisodeCardView(context)
	}

	override fun bindView(selected: Boolean, view: View, item: Item?) {
		val cardView = view as EpisodeCardView
		super.bindView(selected, cardView, item)
		cardView.setSeason(seasonData)
		boundItems[cardView] = item
		if (item == null) {
			return
		}

		// Loaded episodes bind immediately, and others bind when their load emits on the main
		// thread, if the card still shows that item.
		load(item as EpisodeListItem, Consumer { loadedItem -> if (boundItems[cardView] === item) cardView.setModel(cardModel(loadedItem.episode)) })

		// Selected follows the row selection. Activated marks the episode whose number matches the
		// last selected one, which is 0 before any selection.
		val isEpisodeSelected = item.episode.number == selectedEpisodeNumber
		cardView.isSelected = selected
		cardView.isActivated = isEpisodeSelected
	}

	fun load(episode: EpisodeListItem, handler: Consumer<EpisodeListItem>) {
		if (episode.isLoaded) {
			Log2.v("Using provided episode information")
			handler.accept(episode)
		} else {
			Log2.v("Fetching episode information")
			val disposable = episode.load()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ handler.accept(it) }, { AppLog.log.logError(it, "episode %s", episode.id) })
			disposables.add(disposable)
		}
	}

	// The loaded selected episode (TaggedConsumer kind 6): its number marks the activated row.
	fun selectLoaded(loadedItem: EpisodeListItem) {
		selectedEpisodeNumber = loadedItem.episode.number
		refreshRows()
	}

	fun getDiffer(): ListAdapterDiffer<EpisodeListItem> = differ

	override fun getItems(): List<Item> {
		// toList returns a new list, so callers cannot change the differ's list through it.
		return differ.currentList.toList()
	}

	override fun getSize(): Int = differ.currentList.size

	override fun getItemAt(index: Int): Item? {
		return differ.currentList.getOrNull(index)
	}

	override fun isRadioCategoryList(): Boolean = true

	override fun onDetachedFromWindow() {
		disposables.clear()
		super.onDetachedFromWindow()
	}

	override fun notifySelectionChanged() {
		Log2.v("notifySelectionChanged()")

		// The number changes only after the item has loaded. If the load fails the handler never
		// runs, so the previous episode stays activated.
		val item = getSelectedItemOrNull() as EpisodeListItem?
		if (item != null) {
			@Suppress("UNCHECKED_CAST")
			load(item, unnamed.TaggedConsumer(this, 6) as Consumer<EpisodeListItem>)
		}
	}

	companion object {
		const val defaultValue = 0

		/** The card's model (MovieItemBinding's Movie) for an episode: its name, number, picture, length and position. */
		fun cardModel(episode: EpisodeDataWrapper): Movie = Movie(episode.id, episode.name, episode.type).apply {
			episodeNumber = episode.number
			pictureUrl = episode.pictureUrl
			duration = episode.durationMs
			playPosition = episode.playPositionNotNull
		}
	}
}
