package com.quatetia.core.module.vod.activity.playback.episodes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Consumer
import java.util.function.Supplier
import unnamed.ContentInfo
import unnamed.DelegatingHandler
import unnamed.EpisodeCardView
import unnamed.ErrorLoggingConsumer
import unnamed.Holder
import unnamed.ListItem
import unnamed.Log2
import unnamed.Movie
import unnamed.PlaceholderContent
import unnamed.RowListView
import unnamed.Season

class PlaybackEpisodeList(context: Context, attrs: AttributeSet?)
	: RowListView<Movie>(context, attrs, 0) {

	var seasonData: Season? = null
	private var selectedEpisodeNumber = 0
	private val disposables = CompositeDisposable()
	private val executor: ExecutorService = Executors.newFixedThreadPool(4)

	/**
	 * 500 is only the starting capacity of the backing list, not a limit on episodes.
	 */
	private val itemSource = Holder<Movie>(Supplier {
		ArrayList<Movie>(500)
	}, DelegatingHandler {
		updateView()
	})

	override fun createRowView(context: Context): View {
		return EpisodeCardView(context)
	}

	override fun bindView(selected: Boolean, view: View, item: Movie) {
		val cardView = view as EpisodeCardView
		super.bindView(selected, cardView, item)
		cardView.setSeason(seasonData)

		// Loaded episodes bind immediately, and others bind when their load emits on the main
		// thread.
		loadEpisode(item, Consumer { loadedItem: Movie -> cardView.setEpisode(loadedItem) })

		// Selected follows the row selection. Activated marks the episode whose number matches the
		// last selected one, which is 0 before any selection.
		val isEpisodeSelected = item.getEpisodeNumber() == selectedEpisodeNumber
		cardView.isSelected = selected
		cardView.isActivated = isEpisodeSelected
	}

	private fun loadEpisode(movie: Movie, handler: Consumer<Movie>) {
		if(movie.isLoaded()) {
			Log2.v("Using provided episode information")
			handler.accept(movie)
		} else {
			Log2.v("Fetching episode information")
			val disposable = movie.load()
				.E(AndroidSchedulers.mainThread())
				.subscribe({ handler.accept(it) }, ErrorLoggingConsumer.UNKNOWN)
			disposables.d(disposable)
		}
	}

	override fun getItems(): List<Movie> {
		// toList returns a new list, so callers cannot change itemSource through it.
		return itemSource.snapshot().toList()
	}

	public override fun setItems(items: List<Movie>) {
		super.setItems(items)
	}
	override fun createItem(index: Int): ListItem {
		return Movie(ContentInfo(PlaceholderContent, 0))
	}

	override val size: Int
		get() = itemSource.size

	override fun getItemAt(index: Int): Movie {
		return itemSource[index].apply {
			Log2.v("Using item for index of $index: $this")
		}
	}

	override val isRadioCategoryList: Boolean
		get() = true

	override fun onDetachedFromWindow() {
		disposables.h()
		super.onDetachedFromWindow()
	}

	override fun notifySelectionChanged() {
		Log2.v("notifySelectionChanged()")

		// The number changes only after the item has loaded. If the load fails the handler never
		// runs, so the previous episode stays activated.
		val item = getSelectedItemOrNull<Movie>()
		if(item != null) {
			loadEpisode(item, Consumer { loadedItem ->
				selectedEpisodeNumber = loadedItem.getEpisodeNumber()
				updateView()
			})
		}
	}


}
