package com.quatetia.core.module.vod.activity.playback.episodes

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import java.util.function.UnaryOperator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiManager
import unnamed.ApiResolver
import unnamed.AppLog
import unnamed.BaseActivity
import unnamed.ChannelDataSource
import unnamed.DbMovie
import unnamed.EpisodeClickHandler
import unnamed.EpisodeDataSource
import unnamed.EmptyOperator
import unnamed.EpisodeDataWrapper
import unnamed.EpisodeDto
import unnamed.EpisodeInfoWrapper
import unnamed.EpisodeListItem
import unnamed.EpisodeResultCallback
import unnamed.EpisodeResultContract
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.Log2
import unnamed.MovieInfoLoader
import unnamed.MovieRepository
import unnamed.PlaybackSettings
import unnamed.ProviderHolder
import unnamed.ResumePlaybackArgs
import unnamed.SeasonInfo2
import unnamed.SeriesHeader
import unnamed.SortOption
import unnamed.TmdbOperator
import unnamed.ObserverDispatcher

/**
 * Displays an overlay allowing the user to select the next episode that should play: the episodes
 * of the season of the "args" extra (an EpisodeInfoWrapper: the series, its season, the episode
 * playing). The picked episode is the RESULT_OK result under "result".
 */
class PlaybackEpisodesOverlayActivity : BaseActivity() {

	@Inject
	lateinit var themeManager: PlaybackSettings

	@Inject
	lateinit var api: ApiResolver

	@Inject
	lateinit var tmdbProvider: ProviderHolder

	@Inject
	lateinit var movieInfoLoader: MovieInfoLoader

	@Inject
	lateinit var keyMapper: KeyMapper

	@Inject
	lateinit var movieRepository: MovieRepository

	lateinit var episodeList: PlaybackEpisodeList
	lateinit var args: EpisodeInfoWrapper
	lateinit var resumeLauncher: ActivityResultLauncher<ResumePlaybackArgs>
	// The playback session's state (TaggedConsumer kind 8 observes it); nothing in the build sets it.
	var flowJob: LiveData<*>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		Injector.inject(this)
		// Missing or mistyped args throw here.
		args = intent.getSerializableExtra("args") as EpisodeInfoWrapper
		setTheme(themeManager.themeResId())
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_playback_episodes)
		window.setLayout(MATCH_PARENT, MATCH_PARENT)

		// An episode with a stored position asks the resume dialog first; its answer (none: the
		// overlay stays open) is this overlay's result.
		resumeLauncher = registerForActivityResult(EpisodeResultContract(), ObserverDispatcher(this, 14)::onActivityResult)

		episodeList = findViewById<PlaybackEpisodeList>(R.id.episode_list)!!
		episodeList.setKeyMapper(keyMapper)
		episodeList.setOnItemClicked(EpisodeClickHandler(this))
		// The cards' season line: the playing episode's number and name (the series' when none), and the series.
		val current = args.episode ?: args.movie
		episodeList.seasonData = SeriesHeader(current.number, current.name, args.movie.name)
	}

	override fun onStart() {
		super.onStart()
		Log2.v("onStart")
		// Without an available API nothing is listed. The lookup runs on every onStart, so
		// returning to this overlay reloads the episode list.
		val line = (api as ApiManager).apiOrNull ?: return
		val season = args.season ?: return
		val details = (season as? SeasonInfo2)?.details
		// TMDB's episode of the same number names the row when the season's TMDB details are known.
		val transform: UnaryOperator<EpisodeDataWrapper> = if (details == null) EmptyOperator(0) else TmdbOperator(tmdbProvider, details)
		val source = EpisodeDataSource(line as ChannelDataSource, movieRepository, season.toDbMovie() as DbMovie, SortOption.defaultSortOrder())
		lifecycleScope.launch {
			// Errors become an empty list, so the list is still set and takes focus instead of
			// waiting.
			val rows = withContext(Dispatchers.IO) {
				try {
					source.load().map { EpisodeListItem(transform.apply(it)) }
				} catch (e: Exception) {
					AppLog.log.logError(e, "episodes of season %d", season.number)
					emptyList()
				}
			}
			episodeList.getDiffer().submitList(rows) {
				val playing = args.episode?.number
				episodeList.selectIndex(rows.indexOfFirst { it.episode.number == playing }.coerceAtLeast(0))
				episodeList.notifySelectionChanged()
				episodeList.requestFocus()
			}
		}
	}

	companion object {
		const val defaultValue = 0
	}
}
