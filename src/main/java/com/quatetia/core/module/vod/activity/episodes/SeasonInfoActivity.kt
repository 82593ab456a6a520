/*
 * Shows a series' seasons and the selected season's episodes, and plays, resumes or describes an
 * episode. onCreate reads SeasonInfoArgs, wires both lists and the buttons, and starts the series'
 * TMDB fetch; success or failure goes through updateLoadState, which calls loadEpisode for the
 * selected season on the UI thread. loadEpisode fetches that season's TMDB details when the series
 * details are known, caches them by season number, and passes them (or null) to
 * requestEpisodeInfo, which hands the season to seasonInfoLoader with the connection's API. Season
 * selections made before the series load ends only record selectedSeason, and the load's end picks
 * them up. Playback results and accepted sorts both reload the selected season.
 */
package com.quatetia.core.module.vod.activity.episodes

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.function.Consumer
import java.util.function.IntSupplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.function.UnaryOperator
import javax.inject.Inject
import unnamed.ActivitySeasonInfoBinding
import unnamed.AppLog
import unnamed.ChannelDataSource
import unnamed.DbMovie
import unnamed.EpisodeDto
import unnamed.EpisodeDataWrapper
import unnamed.MediaItem
import unnamed.EpisodeWrapper
import unnamed.Item
import unnamed.LastPlayedIdSupplier
import unnamed.MovieArgs
import unnamed.MovieDataWrapper
import unnamed.MovieInfoWrapper
import unnamed.SortFilter
import unnamed.SortChannelContract
import unnamed.SortOption
import unnamed.VideoArgs
import unnamed.VideoContract
import unnamed.ApiManager
import unnamed.ApiResolver
import unnamed.BaseApiManager
import unnamed.EpisodeInfoWrapper
import unnamed.FileDownloadRepository
import unnamed.KeyMapper
import unnamed.PlaybackSettings
import unnamed.ResourceKey
import unnamed.SeasonDetails
import unnamed.SeasonInfo2
import unnamed.SeriesDetails
import unnamed.ThemeColor
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.CategoryHeader
import unnamed.Injector
import unnamed.CoroutineDispatchers
import unnamed.DbEpisode
import unnamed.DownloadUtils
import unnamed.EpisodeListPagingSubmitter
import unnamed.seasonInfoLoader
import androidx.paging.PagingData
import unnamed.EpisodeListItem
import unnamed.IdentifiableWrapper
import unnamed.Lazy
import unnamed.LoadState
import unnamed.MovieRepository
import unnamed.ProviderHolder
import androidx.activity.result.ActivityResultLauncher
import unnamed.SeasonInfoArgs
import unnamed.IdentifiableWrapper.StateHolder as SeasonInfoWrapper
import unnamed.SortChannelsRequest
import unnamed.TmdbConfigProvider
import unnamed.VodUtilsImpl
import unnamed.VodFavoriteUtils
import unnamed.AddMovieArgs

/**
 * The callback classes later in this file read and write its public fields (selectedSeason,
 * seasonLoadState, episodeCache, needsInitialFocus, binding) directly, so renaming or hiding these
 * fields breaks them.
 */
class SeasonInfoActivity : BaseActivity() {
    companion object {
        /**
         * Together with episodeCategoryTypes this decides isSortLocked: sorting is locked only
         * when the connection's provider type is in this set and args.movie.type is in
         * episodeCategoryTypes.
         */
        @JvmField
        val supportedProviderTypes = hashSetOf(ResourceKey.STALKER, ResourceKey.XTREAM_CODES)

        val episodeCategoryTypes = hashSetOf(64, 65)

        /** What SeasonInfoPlaybackStarter plays: the episode's stored row as a movie. */
        @JvmStatic
        fun buildEpisodeRequest(activity: SeasonInfoActivity, episode: EpisodeWrapper): MediaItem =
            MovieInfoWrapper(MovieDataWrapper(episode.episode.toDbMovie() as DbMovie, null))
    }

    lateinit var binding: ActivitySeasonInfoBinding
    /**
     * The same view as binding.episodeList, assigned in onCreate; the click listeners and
     * loadEpisodes read it, so it must not be used before onCreate runs.
     */
    lateinit var episodeList: ModernEpisodeList

    lateinit var args: SeasonInfoArgs

    /**
     * Null when args carry no seasons; loadEpisode then requests the series' own row instead of a
     * season.
     */
    var selectedSeason: SeasonInfoWrapper? = null
    /**
     * Sent with each sort request and replaced only when the sort screen returns a non-null
     * SortOption.
     */
    var sortOrder: SortOption = SortOption.defaultSortOrder()

    /**
     * True until the first loadEpisodes finishes; both loadEpisodes and SeasonInfoUiCallback kind
     * 0 give the episode list focus only while it is set.
     */
    var needsInitialFocus = true

    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var tmdbProvider: ProviderHolder

    @Inject
    lateinit var vodUtilsLazy: Lazy<VodUtilsImpl>

    @Inject
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>

    @Inject
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var movieRepository: MovieRepository

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    var lifecycleObserver: LiveData<*>? = null

    /**
     * Holds the series' TMDB fetch; it is disposed in onDestroy.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Holds at most the current season fetch: loadEpisode clears it before starting another, so
     * the answer for a season no longer selected is not delivered.
     */
    val pendingSubscriptions = CompositeDisposable()
    /**
     * Starts as NOT_SET; updateLoadState moves it to COMPLETE or ERROR, and data stays null when
     * there is no TMDB info.
     */
    var seasonLoadState: SeasonLoadState<SeriesDetails> = SeasonLoadState(null, LoadState.NOT_SET)
    /**
     * TMDB season details keyed by season number, written by EpisodeClickListener on the main
     * thread and read by buildEpisodeSelection; entries stay for the activity's life, and
     * refetching a season replaces its entry.
     */
    val episodeCache = SparseArray<SeasonDetails>()
    /**
     * Set once in onCreate; when true the actions view is hidden and the sort key is swallowed
     * without opening the sort screen.
     */
    @JvmField
    var isSortLocked = false

    lateinit var sortEpisodesLauncher: ActivityResultLauncher<SortChannelsRequest>
    lateinit var contentLauncher: ActivityResultLauncher<VideoArgs>
    /**
     * Another name for contentLauncher; either one opens the player and delivers its result to
     * SeasonInfoResultCallback kind 0.
     */
    val playbackLauncher: ActivityResultLauncher<VideoArgs> get() = contentLauncher
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    /** Read by EpisodeClickListener's favourite button (the first commit's, another form of this screen: not joined); unset. */
    lateinit var vodFavoriteUtils: VodFavoriteUtils
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>

    val categoryType: Int get() = args.movie.categoryType

    /**
     * Builds the series, season and episode triple the player receives. TMDB details are attached
     * only when the series details are loaded and episodeCache holds the selected season's number;
     * otherwise withDetails gets null. With no selected season the season part is null. For
     * example, playing from season 2 before its TMDB fetch returns gives season 2 without details.
     */
    fun buildEpisodeSelection(item: EpisodeListItem): EpisodeInfoWrapper {
        val series = args.movie.series()
        var season: SeasonInfo2? = null
        val current = selectedSeason
        if (current != null) {
            val base = current.season
            val number = base.number
            var details: SeasonDetails? = null
            if (seasonLoadState.data != null) {
                val seasonInfo = episodeCache.get(number)
                if (seasonInfo != null) {
                    val provider = tmdbProvider
                    val seriesData = seasonLoadState.data!!
                    val genres = seriesData.genres()
                    // The poster path is resolved to a full URL at the original size, and the
                    // genres come from the series details.
                    details = SeasonDetails(
                        seasonInfo.id,
                        seasonInfo.name,
                        seasonInfo.seasonNumber,
                        seasonInfo.overview,
                        seasonInfo.airDate,
                        (provider as TmdbConfigProvider).resolveImageUrl("original", seasonInfo.posterUrl),
                        genres,
                        // TMDB's episodes as the season keeps them (SeasonInfo2.findByNumber reads EpisodeDto).
                        seasonInfo.episodes.filterIsInstance<EpisodeDto>()
                    )
                }
            }
            season = SeasonInfo2.withDetails(base, details)
        }
        return EpisodeInfoWrapper(series, season, item.episode)
    }

    /**
     * Runs EpisodeListSubmitTask on the background dispatcher with the given page source, item
     * transform and a LastPlayedIdSupplier for movie, passing -1 as the season number, and returns
     * only after that submit ends.
     */
    suspend fun loadEpisodes(movie: DbEpisode, source: PagingData<Item>, transform: UnaryOperator<Item?>) {
        withContext(
            CoroutineDispatchers.background,
            EpisodeListSubmitTask(episodeList, -1, source, lifecycle, transform, LastPlayedIdSupplier(this, movie), null)
        )
        // Focus the episode list only after the first load
        if (needsInitialFocus) {
            binding.episodeList.requestFocus()
            // Cleared here and not in SeasonInfoUiCallback, so inserts that arrive before the
            // first submit ends can still take focus.
            needsInitialFocus = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because themeManager is read below to pick the theme.
        Injector.inject(this)
        // On API 33 and above the args are read with the typed getParcelableExtra; below that, an extra
        // that is not a SeasonInfoArgs becomes null through the safe cast.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", SeasonInfoArgs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? SeasonInfoArgs
        }
        // A missing or mistyped extra throws a NullPointerException here, so the screen needs
        // SeasonInfoArgs to start.
        args = parcelable!! as SeasonInfoArgs
        val seasons = args.seasons
        // With no seasons nothing is selected; otherwise args.selectedIndex is used as is.
        val item = if (seasons.isEmpty()) null else seasons[args.selectedIndex]
        selectedSeason = if (item == null) null else SeasonInfoWrapper(item)
        // Theme colours without a style of their own fall back to the default style.
        val themeId = when (themeManager.currentTheme()) {
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Red
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Blue
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Green
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Pink
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_AppCompat_BlackAndWhite
            else -> R.style.ThemeQuateTia_VodTheme_AppCompat_Default
        }
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(themeId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySeasonInfoBinding>(this, R.layout.activity_season_info)
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        // The current connection's provider type, or ResourceKey.STUB when there is none; STUB is
        // not in supportedProviderTypes, so sorting then stays unlocked.
        val providerType = (api as ApiManager).getOptionalApi()
            .map { (it as BaseApiManager).settings }
            .map { it.api }
            .orElse(ResourceKey.STUB)
        // Sorting is unavailable for series categories of these providers
        isSortLocked =
            supportedProviderTypes.contains(providerType) && episodeCategoryTypes.contains(args.movie.type)
        binding.header.setHeader(CategoryHeader(categoryType, args.movie.name))
        binding.seasonLabelList.apply {
            setKeyMapper(this@SeasonInfoActivity.keyMapper)
            // Season rows use listener kind 0 and episode rows kind 1; one class handles both.
            setOnItemSelected(SeasonInfoItemSelectedListener(this@SeasonInfoActivity, 0))
        }
        binding.episodeList.apply {
            episodeList = this
            setKeyMapper(this@SeasonInfoActivity.keyMapper)
            setOnItemSelected(SeasonInfoItemSelectedListener(this@SeasonInfoActivity, 1))
            setOnItemClicked(EpisodeItemClickListener(this@SeasonInfoActivity))
            // Every insert into the episode list runs SeasonInfoUiCallback kind 0, which focuses
            // the list while needsInitialFocus is set.
            setOnItemsInsertedListener(SeasonInfoUiCallback(this@SeasonInfoActivity, 0))
        }
        // The preselected season's id, or 0 with no seasons; coerceAtLeast turns a negative index
        // into 0, so the first row is selected.
        val selectedSeasonId = (if (seasons.isEmpty()) null else seasons[args.selectedIndex])?.id ?: 0L
        binding.seasonLabelList.run {
            setItems(seasons.map { IdentifiableWrapper(it) }.toMutableList<Item>())
            // The season's episodes load once the series' TMDB details are in (updateLoadState).
            selectIndex(indexOfItem(selectedSeasonId).coerceAtLeast(0))
            scrollToSelection(false)
        }
        // Kinds 0, 1 and 3 act on the selected episode row; kind 2 plays the series' trailer.
        binding.playButton.setOnClickListener(SeasonInfoClickListener(this, 0))
        binding.resumeButton.setOnClickListener(SeasonInfoClickListener(this, 1))
        binding.trailerButton.setOnClickListener(SeasonInfoClickListener(this, 2))
        binding.infoButton.setOnClickListener(SeasonInfoClickListener(this, 3))
        // The backdrop is set only when the series carries TMDB info.
        args.movie.series().tmdbInfo()?.let {
            binding.backdrop.setImageURI((tmdbProvider as TmdbConfigProvider).resolveImageUrl("original", it.backdropPath))
        }
        binding.downloadButton.apply {
            vodUtilsLazy = this@SeasonInfoActivity.vodUtilsLazy
            downloadUtilsLazy = this@SeasonInfoActivity.downloadUtilsLazy
            downloadRepositoryLazy = this@SeasonInfoActivity.downloadRepositoryLazy
        }
        // Launchers are registered during onCreate, before the activity starts, as the Activity
        // Result API requires; sort results use kind 1 and player results kind 0.
        sortEpisodesLauncher = registerForResult(SeasonInfoResultCallback(this, 1), SortChannelContract())
        contentLauncher = registerForResult(SeasonInfoResultCallback(this, 0), VideoContract())
        permissionLauncher = registerForResult(ActivityResultCallbacks(this, 4), ActivityResultContracts.RequestPermission())
        binding.actionsView.setVisibility(if (isSortLocked) View.GONE else View.VISIBLE)
        binding.actionsView.setSeparators(false, false, false, false)
        val tmdbInfo = args.movie.series().tmdbInfo()
        // The series fetch subscribes on an io thread without switching back, so its consumers run
        // there and updateLoadState posts the episode load to the UI thread.
        if (tmdbInfo != null) {
            (tmdbProvider as TmdbConfigProvider).tvShows.fetch(tmdbInfo.id, TmdbAppend.defaults())
                .subscribeOn(Schedulers.io()).subscribe(SeriesLoadConsumer(this, 0), SeriesLoadConsumer(this, 1))
                .also { subscriptions.add(it) }
        } else {
            // Without TMDB info the load counts as COMPLETE with null data, so the selected
            // season's episodes are requested at once without TMDB details.
            updateLoadState(null, true)
        }
    }

    override fun onDestroy() {
        // Disposing both stops the series and season fetches so their callbacks no longer reach
        // this activity's views.
        subscriptions.dispose()
        pendingSubscriptions.dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val key = keyMapper.mapKey(event.getKeyCode(), event)
        // Keys are mapped through keyMapper first; the mapped code 184 is consumed even when
        // sorting is locked, so it never reaches super.onKeyDown.
        if (key == 184) {
            if (!isSortLocked) {
                // The answer goes to SeasonInfoResultCallback kind 1; toIntOrNull gives null when
                // the portal id is absent or not a number.
                sortEpisodesLauncher.launch(
                    SortChannelsRequest(
                        -1L,
                        categoryType,
                        sortOrder,
                        // The series' server id, as the API's sort options are asked for.
                        args.movie.toDbMovie().portalMovieId?.toIntOrNull()
                    )
                )
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun requireMovieRepository(): MovieRepository = movieRepository

    /**
     * With no connected API nothing is requested and the episode list stays as it was.
     */
    fun requestEpisodeInfo(episode: DbEpisode, episodeInfo: SeasonDetails?) {
        val currentApi = (api as ApiManager).getOptionalApi()
        val request = EpisodeInfoRequest(this, episode, episodeInfo)
        currentApi.ifPresent { request(it) }
    }

    /**
     * With no season, the series' own row is requested without TMDB details. Missing series
     * details or a negative season number skip TMDB, and the episodes are requested at once
     * without details.
     */
    fun loadEpisode(season: SeasonInfoWrapper?) {
        if (season == null) {
            requestEpisodeInfo(args.movie.toDbMovie(), null)
        } else {
            val seasonNumber = season.season.number
            val consumer = SeasonInfoConsumer(1, this, season)
            // A season fetch still running for an earlier selection is dropped.
            pendingSubscriptions.clear()
            if (seasonLoadState.data != null && seasonNumber >= 0) {
                val provider = tmdbProvider as TmdbConfigProvider
                // Fetched on io and observed on the main thread, so the cache write and the
                // episode request that follow run on the UI thread.
                provider.tvShows.fetchSeason(seasonNumber, seasonLoadState.data!!.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(EpisodeClickListener(this, seasonNumber, consumer), SeasonInfoConsumer2(seasonNumber, consumer))
                    .also { pendingSubscriptions.add(it) }
            } else {
                consumer.accept(null)
            }
        }
    }

    /**
     * Replaces the whole state; only this method sets it, so once called the state is never
     * NOT_SET again and later season selections load at once.
     */
    fun updateLoadState(seasonData: SeriesDetails?, success: Boolean) {
        seasonLoadState = SeasonLoadState(
            seasonData,
            if (success) LoadState.COMPLETE else LoadState.ERROR
        )
        // Called from the io thread of the series fetch, so the episode load is posted to the UI
        // thread.
        runOnUiThread(SeasonInfoUiCallback(this, 1))
    }
}

/** What the season screen asks TMDB to add to the series' details: its videos, which the trailer button plays. */
object TmdbAppend {
    fun defaults(): String = "videos"
}

/** The season screen's TMDB series load: its state ([state]) and the details ([data], null when there are none). */
class SeasonLoadState<T>(val data: T?, val state: LoadState)

/** The series' TMDB details loaded (kind 0) or failed (kind 1, logged): the screen goes on with or without them. */
class SeriesLoadConsumer(private val activity: SeasonInfoActivity, private val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * The value is cast per kind, SeriesDetails on success and Throwable on failure; both run on
     * the fetch's io thread.
     */
    override fun accept(value: Any) {
        if (kind == 0) {
            activity.updateLoadState(value as SeriesDetails, true)
        } else {
            // A failed series load is recorded as ERROR with null data; the episodes still load,
            // only without TMDB details.
            AppLog.log.logError(value as Throwable, "TMDB series of %s", activity.args.movie.getName())
            activity.updateLoadState(null, false)
        }
    }
}

/** The season screen's UI steps: the episodes shown (kind 0: the list takes focus once), the series' load done (1). */
class SeasonInfoUiCallback(private val activity: SeasonInfoActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            // The flag is not cleared here; loadEpisodes clears it after the first submit.
            if (activity.needsInitialFocus) activity.binding.episodeList.requestFocus()
        } else {
            // Loads whichever season is selected at this moment, which may differ from the one in
            // args if the user moved first.
            activity.loadEpisode(activity.selectedSeason)
        }
    }
}

/**
 * A row selected: a season (kind 0) loads its episodes once the series' TMDB load is over; an episode (kind 1)
 * allows resuming when it has a stored position.
 */
class SeasonInfoItemSelectedListener(private val activity: SeasonInfoActivity, private val kind: Int) : Consumer<Item> {
    override fun accept(item: Item) {
        if (kind == 0) {
            val season = SeasonInfoWrapper((item as IdentifiableWrapper).stateHolder.season)
            activity.selectedSeason = season
            // While the series load is pending only selectedSeason changes; updateLoadState later
            // loads whatever season is then selected.
            if (activity.seasonLoadState.state != LoadState.NOT_SET) {
                activity.loadEpisode(season)
            }
        } else {
            // A stored position of 0, as for an episode never started, disables the resume button.
            activity.binding.resumeButton.isEnabled = (item as EpisodeListItem).episode.playPositionNotNull > 0
        }
    }
}

/** An episode clicked: it plays from its stored position. */
class EpisodeItemClickListener(private val activity: SeasonInfoActivity) : (Any?) -> Unit {
    /**
     * The clicked item is cast to EpisodeListItem and played with resume set, so a stored position
     * of 0 starts at the beginning.
     */
    override fun invoke(item: Any?) = playEpisode(activity, item as EpisodeListItem, true)
}

/** The screen's buttons: play from the start (0), resume (1), the series' trailer (2), the episode's info (3). */
class SeasonInfoClickListener(private val activity: SeasonInfoActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The selected episode row, or null when nothing is selected; kinds 0, 1 and 3 then do
        // nothing.
        val item = activity.episodeList.getSelectedItemOrNull() as EpisodeListItem?
        when (kind) {
            0, 1 -> if (item != null) playEpisode(activity, item, kind == 1)
            // Only the first appended video is used; no series details or no videos means the
            // button does nothing. Its id is appended to the watch address and opened with
            // ACTION_VIEW.
            2 -> activity.seasonLoadState.data?.videos?.results?.firstOrNull()?.let {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + it.id)))
            }
            else -> if (item != null) {
                // The info screen gets the same stored row that playback uses, wrapped in
                // MovieArgs with the flags true and false.
                val episode = MovieInfoWrapper(MovieDataWrapper(item.episode.toDbMovie() as DbMovie, null))
                activity.startActivity(
                    Intent().setClassName(activity, "com.quatetia.core.module.vod.activity.info.MovieInfoActivity")
                        .putExtra("args", MovieArgs(episode, true, false))
                )
            }
        }
    }
}

/**
 * Opens the player for the episode's stored row, from its stored position when [resume], with its series and season
 * (buildEpisodeSelection) so that the player finds the next episode.
 */
private fun playEpisode(activity: SeasonInfoActivity, item: EpisodeListItem, resume: Boolean) {
    // The same conversion as buildEpisodeRequest in the companion.
    val episode = MovieInfoWrapper(MovieDataWrapper(item.episode.toDbMovie() as DbMovie, null))
    val selection = activity.buildEpisodeSelection(item)
    // The stored position is passed as is only when resuming, e.g. 120000 stays 120000, while play
    // passes 0; the season comes from buildEpisodeSelection so it carries cached TMDB details when
    // known.
    activity.contentLauncher.launch(
        VideoArgs(episode, if (resume) item.episode.playPositionNotNull else 0L, EpisodeInfoWrapper(selection.movie, selection.season, episode))
    )
}

/** After playback (kind 0) the season's episodes are read again (their positions); a sort chosen (1) reorders them. */
class SeasonInfoResultCallback<T>(private val activity: SeasonInfoActivity, private val kind: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        if (kind == 1) {
            // A null result or a null sortOption returns before the reload, so a sort screen
            // closed without a choice changes nothing.
            activity.sortOrder = (result as SortFilter? ?: return).sortOption ?: return
        }
        // Reached for every player result and for each accepted sort.
        activity.loadEpisode(activity.selectedSeason)
    }
}

/** The answer to the screen's permission request (kind 4): logged, the screen asks for nothing else. */
class ActivityResultCallbacks(private val activity: SeasonInfoActivity, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) = AppLog.log.d("permission granted: %s", granted)
}

/** TMDB's season loaded: kept by its number for the episodes' playback, then handed to [consumer]. */
class EpisodeClickListener(
    private val activity: SeasonInfoActivity,
    private val seasonNumber: Int,
    private val consumer: Consumer<SeasonDetails?>,
) : io.reactivex.rxjava3.functions.Consumer<SeasonDetails> {
    override fun accept(details: SeasonDetails) {
        // Cached under the number the fetch was made for and before the consumer runs, so the
        // cache already holds it when the episodes are requested.
        activity.episodeCache.put(seasonNumber, details)
        consumer.accept(details)
    }
}

/** TMDB's season could not be loaded: logged, the episodes are listed without its details. */
class SeasonInfoConsumer2(private val seasonNumber: Int, private val consumer: Consumer<SeasonDetails?>) :
    io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.log.logError(error, "TMDB season %d", seasonNumber)
        // Passing null lets the episodes load without TMDB details, as when the series details are
        // missing.
        consumer.accept(null)
    }
}

/** The season's TMDB details (null: none) are known (kind 1): its episodes are asked for with them. */
class SeasonInfoConsumer(private val kind: Int, private val activity: SeasonInfoActivity, private val season: SeasonInfoWrapper) :
    Consumer<SeasonDetails?> {
    /**
     * The season is converted to a DbEpisode row for requestEpisodeInfo.
     */
    override fun accept(details: SeasonDetails?) = activity.requestEpisodeInfo(season.season.toDbMovie(), details)
}

/** The season's episodes from the connection's [api] (SeasonInfoLoader), with the season's TMDB [details] if known. */
class EpisodeInfoRequest(
    private val activity: SeasonInfoActivity,
    private val episode: DbEpisode,
    private val details: SeasonDetails?,
) : (Any) -> Unit {
    /**
     * Called only when an API is present, through requestEpisodeInfo's ifPresent; the API is cast
     * to ChannelDataSource.
     */
    override fun invoke(api: Any) = activity.seasonInfoLoader(episode, details, api as ChannelDataSource)
}

/** Lists a season's episode pages in [list] (EpisodeListPagingSubmitter). */
class EpisodeListSubmitTask(
    private val list: ModernEpisodeList,
    private val seasonNumber: Int,
    private val source: PagingData<Item>,
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val transform: UnaryOperator<Item?>,
    private val lastPlayed: IntSupplier,
    continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    /**
     * This object is the suspend block withContext runs; each run builds a new
     * EpisodeListPagingSubmitter from the stored values and submits once.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        EpisodeListPagingSubmitter(list, seasonNumber, source, lifecycle, transform, lastPlayed).submit()
}
