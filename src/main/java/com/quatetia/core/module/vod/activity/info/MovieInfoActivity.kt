/*
 * Shows the details screen for one movie, series or episode, either full screen or as a popup,
 * with buttons to play it, mark it favourite, open its trailer, cast or seasons, and download it.
 * initViews reads args and currentMovie, so readArguments has to have run before it; initViews
 * then binds the stored item at once through prepareMovie and bindMovie. On each start
 * ShowOnStartListener fetches TMDB details off the main thread into movieSource or episodeSource
 * and calls prepareMovie again, so the seasons, cast and trailer flags follow the loaded data. A
 * series then goes on to LoadSeasonsContinuation and a failure to LoadErrorContinuation; the small
 * classes after the activity hold only a reference to it and run its deferred steps.
 */
package com.quatetia.core.module.vod.activity.info

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.softbox.iptv.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.awaitSingleOrNull
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

import com.quatetia.core.module.vod.views.DownloadMovieButton

import unnamed.ActivityUtils
import unnamed.Actor
import unnamed.ActorListArgs
import unnamed.ActorListFragment
import unnamed.ActorListHolder
import unnamed.AudioTrack
import unnamed.BaseBrowseActivity
import unnamed.CategoryHeader
import unnamed.FileDownloadRepository
import unnamed.getAppTheme
import unnamed.DownloadUtils
import unnamed.EpisodeInfo
import unnamed.FavoriteModel
import unnamed.ItemComparator
import unnamed.KeyEventSink
import unnamed.Lazy
import unnamed.loadSeasons
import unnamed.LoadingAnimationFactory
import unnamed.Movie
import unnamed.MovieActionClickListener
import unnamed.MovieArgs
import unnamed.MovieExtras
import unnamed.ActivityMovieInfoBinding
import unnamed.MovieInfoDelegate
import unnamed.MovieInfoHideNameHandler
import unnamed.MovieInfoLoader
import unnamed.MovieRepository
import unnamed.MovieRepositoryImpl
import unnamed.MovieDaoImpl
import unnamed.MovieDetails
import unnamed.MovieInfoWrapper
import unnamed.MediaItem
import unnamed.MovieInfoCallback
import unnamed.Player
import unnamed.SeriesDetails
import unnamed.SeasonAdapter
import unnamed.Source
import unnamed.StreamInfo
import unnamed.SubtitleTrack
import unnamed.TmdbConfigProvider
import unnamed.TrackType
import unnamed.Video
import timber.log.Timber
import unnamed.VideoArgs
import unnamed.AddMovieArgs
import unnamed.AddItemToCategoryContract
import unnamed.VideoContract
import unnamed.VideoTrack
import unnamed.VodFavoriteUtils
import unnamed.VodUtilsImpl

@AndroidEntryPoint
class MovieInfoActivity : BaseBrowseActivity(), MovieInfoDelegate, KeyEventSink {
    lateinit var binding: ActivityMovieInfoBinding
    lateinit var args: MovieArgs
    lateinit var seasonAdapter: SeasonAdapter

    @Inject
    lateinit var tmdbProvider: TmdbConfigProvider

    @Inject
    lateinit var movieInfoLoader: MovieInfoLoader

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var movieRepositoryLazy: Lazy<MovieRepository>

    @Inject
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>

    @Inject
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>

    @Inject
    lateinit var downloadManager: Lazy<*>

    @Inject
    lateinit var vodUtilsLazy: Lazy<VodUtilsImpl>

    @Inject
    lateinit var vodFavoriteUtils: VodFavoriteUtils

    lateinit var playbackLauncher: ActivityResultLauncher<VideoArgs>
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>
    /**
     * Starts as the argument's movie and is replaced by the loader's MovieInfoWrapper once TMDB
     * details arrive; the category type and the error log read it.
     */
    lateinit var currentMovie: MediaItem
    /**
     * The start listener sets at most one of these two, and only while both are null; prepareMovie
     * and showActors take movieSource first when both are set.
     */
    var episodeSource: SeriesDetails? = null
    var movieSource: MovieDetails? = null

    override fun getThemeRes(): Int {
        return if (args.popupWindow) themeManager.themeResId() else themeManager.getAppTheme()
    }

    /**
     * Throws IllegalArgumentException when the intent carries no MovieArgs, so the screen cannot
     * open without them.
     */
    override fun readArguments() {
        val intent = intent
        // From API 33 the args are read typed. Older versions read the "args" extra
        // untyped, and a wrong type turns into null there.
        val arg =
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(
                "args", MovieArgs::class.java
            ) else intent.getParcelableExtra<Parcelable>("args") as? MovieArgs
        val shows = arg as MovieArgs?
        requireNotNull(shows) { "Movie data not set in arguments" }
        args = shows
        currentMovie = args.movie
    }

    override fun setBackdrop(str: String?) {
        binding.backdropView.setImageURI(str)
    }

    override fun onMovieSelected(movie: Movie?) {
    }

    /**
     * In a popup, back does nothing here and canGoBack reports false; onKeyDown closes a popup
     * instead.
     */
    override fun onBack() {
        if (!args.popupWindow) {
            super.onBack()
        }
    }

    override fun canGoBack(): Boolean {
        return !args.popupWindow
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // the info key closes the screen when it is shown as a popup
        if (getKeyMapper().mapKey(keyCode, event) == KeyEvent.KEYCODE_INFO && args.popupWindow) {
            finish()
            return true
        }
        // The mapped code is compared above, so any key the mapper turns into KEYCODE_INFO closes
        // a popup; every other key goes to the base handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the arguments are read again here: the bound views and any TMDB source already loaded
     * stay as they are.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readArguments()
    }

    override fun getSelectedMovie(): Movie? {
        return null
    }

    /**
     * The TMDB load is started on every start and returns at once once a source is set. While the
     * player is playing, the selected video, audio and subtitle tracks are shown, and a track list
     * with no selection gives null for that track.
     */
    override fun onStart() {
        super.onStart()
        launchTask(ShowOnStartListener(this))
        if (player.isPlaying()) {
            binding.setStream(
                StreamInfo(
                    player.getTrackList(TrackType.VIDEO).selected().orElse(null) as VideoTrack?,
                    player.getTrackList(TrackType.AUDIO).selected().orElse(null) as AudioTrack?,
                    player.getTrackList(TrackType.SUBTITLES).selected().orElse(null) as SubtitleTrack?
                )
            )
        }
    }

    override fun getCategoryType(): Int {
        return currentMovie.getRelatedItem()
            .getCategoryType()
    }

    override fun initViews() {
        ActivityUtils.setup(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_info)

        // -1 is MATCH_PARENT, so the window fills the screen in both directions, popup or not.
        window.setLayout(
            -1,
            -1
        )
        val categoryType = getCategoryType()
        val movie = currentMovie
        // An episode of series "Show" in season 2 named "Pilot" gives "Show / (season 2 string) /
        // Pilot"; with no season that part is dropped, and anything that is not an episode shows
        // only its own name.
        val title = if (movie is EpisodeInfo) {
            val season = movie.season
            listOfNotNull(
                movie.getSeries().getName(),
                if (season != null) getString(
                    R.string.movie_info_season_number,
                    season.getNumber()
                ) else null,
                movie.getName()
            ).joinToString(" / ")
        } else {
            movie.getName()
        }
        val category = CategoryHeader(categoryType, title)
        binding.headerView.setHeader(category)

        binding.setPopupWindow(args.popupWindow)
        // The numeric codes tell the shared listener type which action a button triggers (0 play, 1 favourite,
        // 4 trailer, 5 cast, 6 seasons; its 2 and 3 resume and reset).
        binding.playButton.setOnClickListener(MovieActionClickListener(this, 0))
        binding.favoriteButton.setOnClickListener(MovieActionClickListener(this, 1))
        binding.trailerButton.setOnClickListener(MovieActionClickListener(this, 4))
        binding.castButton.setOnClickListener(MovieActionClickListener(this, 5))

        // The lazy dependencies are set before prepareMovie, so they are in place when bindMovie
        // calls the button's bind.
        val downloadButton: DownloadMovieButton = binding.downloadButton
        downloadButton.vodUtilsLazy = vodUtilsLazy
        downloadButton.downloadUtilsLazy = downloadUtilsLazy
        downloadButton.downloadRepositoryLazy = downloadRepositoryLazy

        // On first creation neither TMDB source is loaded yet, so the extras come from args.movie
        // alone.
        prepareMovie(args.movie)

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.seasonList.layoutManager = manager
        seasonAdapter = SeasonAdapter()
        binding.seasonList.adapter = seasonAdapter
        seasonAdapter.seasonListener = this
        seasonAdapter.episodeListener = this
        binding.seasonsButton.setOnClickListener(
            MovieActionClickListener(
                this, 6
            )
        )
        // registerForActivityResult has to be called before the activity is started, so both
        // launchers are registered during view setup; MovieInfoCallback kind 0 takes playback
        // results and kind 1 the favourite category result.
        playbackLauncher = registerForActivityResult(
            VideoContract(), MovieInfoCallback(this, 0)
        )
        toggleFavoriteLauncher = registerForActivityResult(
            AddItemToCategoryContract(), MovieInfoCallback(this, 1)
        )
        val handler = MovieInfoHideNameHandler(
            this
        )
        // The handler runs once the poster image has loaded.
        binding.posterView.setOnImageLoaded(handler)
    }

    /**
     * The three MovieExtras flags come from: a series source together with a MovieInfoWrapper
     * argument (note: args.movie, not item), credits being present, and at least one video on a
     * listed site. Without a source only the first flag can be true, taken from the argument's own
     * hasSeasons.
     */
    fun prepareMovie(item: MediaItem) {
        val source = listOfNotNull(movieSource, episodeSource).firstOrNull()
        val extras: MovieExtras
        if (source != null) {
            extras = MovieExtras(
                source is SeriesDetails && args.movie is MovieInfoWrapper,
                source.getCredits() != null,
                filterSources(
                    source
                ).isNotEmpty()
            )
        } else {
            val movie = args.movie
            extras =
                MovieExtras(movie is MovieInfoWrapper && movie.hasSeasons(), false, false)
        }
        bindMovie(item, extras)
    }

    /**
     * Only an item with neither seasons nor episodes is looked up as a favourite; a series or
     * season binds the download button and the model with false. In TV mode the cast is requested
     * every time; on the first bind no source exists yet, so showActors does nothing until the
     * TMDB load has rebound.
     */
    private fun bindMovie(movie: MediaItem, extra: MovieExtras) {
        var isFavorite = false
        val isTv = args.isTv
        if (!movie.hasSeasons() && !movie.hasEpisodes()) {
            isFavorite = vodUtilsLazy.get()
                .isFavorite(movie.getRelatedItem())
            binding.downloadButton.bind(movie, isFavorite)
        } else {
            binding.downloadButton.bind(movie, false)
        }
        binding.setModel(FavoriteModel(movie, extra, isFavorite, isTv))
        if (isTv) {
            runOnUiThread(ExtraInfoRunnable(this, 0))
        }
    }

    /**
     * Runs LoadSeasonsContinuation on the main dispatcher and suspends the caller until it is
     * done.
     */
    suspend fun onSeriesLoaded(series: MovieInfoWrapper) {
        withContext(Dispatchers.Main, LoadSeasonsContinuation(this, series, null))
    }

    /**
     * Runs LoadErrorContinuation on the main dispatcher and suspends the caller until it is done.
     */
    suspend fun onLoadError(e: Throwable) {
        withContext(Dispatchers.Main, LoadErrorContinuation(this, e, null))
    }

    /**
     * Nothing happens until a loaded source has credits with a cast. Each cast member becomes an
     * Actor with its TMDB profile image resolved at size w185, in the order given by
     * ItemComparator(7).
     */
    fun showActors() {
        val source = listOfNotNull(movieSource, episodeSource).firstOrNull()
        val cast = source?.getCredits()?.cast
        if (cast != null) {
            val actors = cast.sortedWith(ItemComparator(7)).map {
                Actor(it.id, it.name, tmdbProvider.resolveImageUrl("w185", it.profilePath))
            }
            val fragmentManager = supportFragmentManager
            // A fragment commit after the state is saved throws, so the transaction is skipped
            // while the activity is finishing or its state is already saved.
            if (!isFinishing && !fragmentManager.isStateSaved) {
                try {
                    val transaction = fragmentManager.beginTransaction()
                    val fragment = ActorListFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("args", ActorListArgs(getCategoryType(), ActorListHolder(actors)))
                    fragment.arguments = bundle
                    // replace swaps out any list already in extra_info_container, so a second call
                    // shows the new list instead of stacking one on top.
                    transaction.replace(R.id.extra_info_container, fragment)
                    transaction.commit()
                } catch (e: IllegalStateException) {
                    // the fragment state may already be lost
                }
            }
        }
    }

    /**
     * A source with one video on YouTube and one on another site gives only the YouTube one;
     * missing videos or results give an empty list.
     */
    fun filterSources(source: Source): List<Video> {
        val videos = source.getVideos()?.results?.filter { youtubeSources.contains(it.site) }
        return videos ?: emptyList()
    }

    companion object {
        /**
         * The match is exact and case-sensitive: a site written "youtube" is dropped.
         */
        @JvmField
        val youtubeSources: List<String> = listOf("YouTube")
    }
}

/**
 * What the movie info screen runs when it starts: the title's TMDB details. The loader
 * (MovieInfoLoader) finds the movie or series by its stored name; its details, with the cast and
 * videos, then become the screen's movie or episode source and the screen binds them. A title TMDB
 * does not know keeps the stored details; a series goes on to its seasons; a failure is reported.
 */
class ShowOnStartListener(private val activity: MovieInfoActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loaded once: a screen that comes back to the front keeps what it has.
        if (activity.movieSource != null || activity.episodeSource != null) {
            return
        }
        try {
            // A null result, or one that is not a MovieInfoWrapper, ends the load with the stored
            // details kept.
            val info = withContext(Dispatchers.IO) {
                activity.movieInfoLoader.loadMovieInfo(activity.currentMovie)
            } as? MovieInfoWrapper ?: return
            // With no TMDB id there is nothing to fetch, and currentMovie keeps the stored item
            // because it is only replaced after the fetch.
            val tmdbId = info.movieDataWrapper.details?.id ?: return
            val tmdb = activity.tmdbProvider
            // Each fetch is an Rx Maybe awaited on the IO dispatcher; when it completes empty the
            // source stays null, so the next start runs the whole load again.
            withContext(Dispatchers.IO) {
                if (info.hasSeasons()) {
                    activity.episodeSource = tmdb.tvShows.fetch(tmdbId, CREDITS_AND_VIDEOS).awaitSingleOrNull()
                } else {
                    activity.movieSource = tmdb.movies.fetch(tmdbId, CREDITS_AND_VIDEOS).awaitSingleOrNull()
                }
            }
            // currentMovie is replaced before the rebind, so later reads of the category type and
            // name use the loaded item.
            activity.currentMovie = info
            activity.prepareMovie(info)
            if (info.hasSeasons()) {
                activity.onSeriesLoaded(info)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, from the lookup, either fetch or the rebind, is logged through
            // onLoadError.
            activity.onLoadError(e)
        }
    }

    companion object {
        /** What the screen reads from the details besides the title: the cast and the videos. */
        const val CREDITS_AND_VIDEOS = "credits,videos"
    }
}

/** The movie info screen's extra info in TV mode (kind 0): the cast of the bound title. */
class ExtraInfoRunnable(private val activity: MovieInfoActivity, private val kind: Int) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        if (kind == 0) {
            activity.showActors()
        }
    }
}

/**
 * The movie info screen's TMDB load failed (run on the main thread): the failure is logged and the
 * screen keeps the stored details it shows.
 */
class LoadErrorContinuation(
    private val activity: MovieInfoActivity,
    private val error: Throwable,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.e(error, "Cannot load TMDB info of ${activity.currentMovie.getName()}")
    }
}

/** The movie info screen's series, its TMDB details loaded: its seasons are listed (on the main thread). */
class LoadSeasonsContinuation(
    private val activity: MovieInfoActivity,
    private val series: MovieInfoWrapper,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSeasons(series)
}

/** The movie's favourite mark, changed without the category dialog: shown on the screen's model. */
class FavoriteToggleCallback(
    private val activity: MovieInfoActivity,
    continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(favorite: Boolean) {
        // When the binding has no model yet, the change is not shown.
        activity.binding.model?.favorite = favorite
    }
}

/** The reset button: the movie's stored play position goes back to the start (run off the main thread). */
class ResetPlaybackTask(
    private val activity: MovieInfoActivity,
    private val model: FavoriteModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((activity.movieRepositoryLazy.get() as MovieRepositoryImpl).movieDao as MovieDaoImpl).setPlayPosition(model.id, 0L)
    }
}

/** Runs once the season row shows its new list (SeasonListUpdater's kind 1): the seasons' loading message goes. */
class ReloadCallback(private val activity: MovieInfoActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // A missing provider or a null factory means nothing is dismissed; kinds other than 1
            // do nothing.
            1 -> (activity.loadingAnimationFactoryLazy?.get() as LoadingAnimationFactory?)?.dismiss(activity)
        }
    }
}
