package com.quatetia.core.module.vod.activity.playback.episodes

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.function.Consumer
import javax.inject.Inject
import com.softbox.iptv.R
import unnamed.BaseActivity
import unnamed.DBMovie
import unnamed.DateTimeConverter
import unnamed.EpisodeLookup
import unnamed.EpisodeResult
import unnamed.EpisodeResultContract
import unnamed.EpisodesArgs
import unnamed.KeyMapper
import unnamed.ListItem
import unnamed.Log2
import unnamed.Movie
import unnamed.MovieInfoLoader
import unnamed.MovieRepository
import unnamed.PlaybackEpisodesBinding
import unnamed.PlaybackSessions
import unnamed.PlaybackSettings
import androidx.activity.result.ActivityResultLauncher
import unnamed.Season
import unnamed.SeriesRequest
import unnamed.TmdbApi
import unnamed.TmdbConfigProvider
import unnamed.asLiveData
import unnamed.asStateFlow
import unnamed.Injector

/**
 * Displays an overlay allowing the user to select the next episode that should play.
 */
class PlaybackEpisodesOverlayActivity : BaseActivity() {

	@Inject
	lateinit var themeManager: PlaybackSettings

	@Inject
	lateinit var api: TmdbApi

	@Inject
	lateinit var tmdbProvider: TmdbConfigProvider

	@Inject
	lateinit var movieInfoLoader: MovieInfoLoader

	@Inject
	lateinit var keyMapper: KeyMapper

	@Inject
	lateinit var movieRepository: MovieRepository

	private lateinit var binding: PlaybackEpisodesBinding
	private lateinit var args: EpisodesArgs
	private lateinit var resultLauncher: ActivityResultLauncher<EpisodesArgs, EpisodeResult>
	private var flowJob: LiveData<*>? = null
	private val loadDisposable = SerialDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		Injector.inject(this)
		super.onCreate(savedInstanceState)

		setTheme(themeManager.themeResId())
		binding = DataBindingUtil.setContentView(this, R.layout.activity_playback_episodes)
		window.setLayout(MATCH_PARENT, MATCH_PARENT)

		// Missing or mistyped args throw NullPointerException here.
		args = (if (Build.VERSION.SDK_INT >= 33) {
			intent.getParcelableExtra("args", EpisodesArgs::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra<Parcelable>("args") as? EpisodesArgs
		})!!

		// Registered in onCreate because AndroidX requires launchers to exist before the activity
		// starts. A returned episode becomes this overlay's RESULT_OK result and closes it, while
		// a null result leaves the overlay open.
		resultLauncher = registerForActivityResult(EpisodeResultContract()) { episodeResult: EpisodeResult? ->
			if(episodeResult != null) {
				Log2.v("Selected new episode: $episodeResult")
				setResult(RESULT_OK, Intent().apply {
					putExtra("result", episodeResult)
				})
				finish()
			} else {
				Log2.v("Episode canceled")
			}
		}

		binding.episodeList.setOnItemClicked { selected: ListItem, _: View? ->
			val episode = selected as Movie
			resultLauncher.launch(EpisodesArgs(
				episode.episodeHash,
				episode.physicalPath,
				null,
				null
			))
		}

		val item = args.item
		binding.episodeList.setKeyMapper(keyMapper)
		// args.item must be a DBMovie here and at session creation, or the cast throws
		// ClassCastException.
		val season = Season(-1,
			(item as DBMovie).getName(), args.item.getName())
		binding.episodeList.seasonData = season
		val session = PlaybackSessions.createSession(
			this, movieRepository, api.service!!, args.item as DBMovie, DateTimeConverter.dispatcher()
		)
		val data = session.publicData
		flowJob = data.state.asStateFlow().asLiveData(lifecycle)
	}

	override fun onStart() {
		super.onStart()
		Log2.v("onStart")

		val season = args.seasonInfo
		// -1 is passed on when the args carry no season info.
		val seasonNumber = if (season == null) -1 else season.getNumber()

		// Receives the loaded episodes, or an empty list when loading fails
		val showCallback = Consumer<List<Movie>> { episodes ->
			binding.episodeList.setItems(episodes)
			binding.episodeList.requestFocus()
		}
		val searchParams = movieInfoLoader.buildSearchParams(args.item)
		val name = searchParams.name
		val year = searchParams.year
		val language = searchParams.language
		val request = SeriesRequest(name, language, year, false, 24)
		// The lookup runs on every onStart, so returning to this overlay reloads the episode list.
		val episodes = tmdbProvider.tvShows.fetchSeries(request).q { series ->
			EpisodeLookup.episodesOfSeason(this, series, seasonNumber)
		}
		// Errors become an empty list, so the list is still set and takes focus instead of
		// waiting.
		val disposable = episodes
			.v(AndroidSchedulers.mainThread())
			.N()
			.subscribe({ showCallback.accept(it) }, { showCallback.accept(emptyList()) })
		loadDisposable.a(disposable)
	}

	override fun onStop() {
		loadDisposable.a(null)
		// flowJob is assigned in onCreate, so it is non-null here, and only observers owned by
		// this activity are removed.
		flowJob!!.removeObservers(this)
		super.onStop()
	}
}
