package com.quatetia.core.module.vod.activity.episodes

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.b
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList
import com.softbox.iptv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.UnaryOperator
import javax.inject.Inject
import unnamed.ActivityResultCallbacks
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
import unnamed.CommonUtils
import unnamed.Injector
import unnamed.ContentContract
import unnamed.CoroutineDispatchers
import unnamed.DbEpisode
import unnamed.DispatcherProvider
import unnamed.DownloadUtils
import unnamed.EpisodeClickListener
import unnamed.EpisodeDataSource
import unnamed.EpisodeInfoRequest
import unnamed.EpisodeItemClickListener
import unnamed.EpisodeListItem
import unnamed.EpisodeListSubmitTask
import unnamed.EpisodeLoadCallback
import unnamed.IdentifiableWrapper
import unnamed.Lazy
import unnamed.LoadState
import unnamed.MovieEntity
import unnamed.MovieRepository
import unnamed.PermissionContract
import unnamed.ProviderHolder
import androidx.activity.result.ActivityResultLauncher
import unnamed.SeasonInfoArgs
import unnamed.SeasonInfoBinding
import unnamed.SeasonInfoConsumer
import unnamed.SeasonInfoConsumer2
import unnamed.SeasonInfoItemSelectedListener
import unnamed.SeasonInfoResultCallback
import unnamed.SeasonInfoUiCallback
import unnamed.SeasonInfoWrapper
import unnamed.SeasonLoadState
import unnamed.SeriesLoadConsumer
import unnamed.SortChannelsRequest
import unnamed.SortEpisodesContract
import unnamed.SortOrderDefaults
import unnamed.TmdbAppend
import unnamed.TmdbConfigProvider
import unnamed.VodUtils

/**
 * Shows the seasons and episodes of one series from the SeasonInfoArgs intent extra, adding TMDB
 * series and season metadata when the series carries TMDB info.
 */
class SeasonInfoActivity : BaseActivity() {
    companion object {
        val supportedProviderTypes = hashSetOf(ResourceKey.STALKER, ResourceKey.XTREAM_CODES)

        /**
         * Compared against args.movie.type; together with supportedProviderTypes it decides
         * isSortLocked.
         */
        val episodeCategoryTypes = hashSetOf(64, 65)
    }

    lateinit var binding: SeasonInfoBinding
    lateinit var episodeList: ModernEpisodeList

    lateinit var args: SeasonInfoArgs

    /**
     * Null when args.seasons is empty.
     */
    var selectedSeason: SeasonInfoWrapper? = null
    var sortOrder = SortOrderDefaults.initial()

    /**
     * Cleared after the first episode load, so later loads do not pull focus back to the episode
     * list.
     */
    var needsInitialFocus = true

    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var themeManager: PlaybackSettings

    @Inject
    lateinit var tmdbProvider: ProviderHolder

    @Inject
    lateinit var vodUtilsLazy: Lazy<VodUtils>

    @Inject
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>

    @Inject
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>

    @Inject
    lateinit var keyMapper: KeyMapper

    @Inject
    lateinit var movieRepository: MovieRepository

    @Inject
    lateinit var dispatcher: DispatcherProvider

    var lifecycleObserver: b? = null

    val subscriptions = CompositeDisposable()
    val pendingSubscriptions = CompositeDisposable()
    /**
     * Starts as NOT_SET; updateLoadState moves it to LOADED or ERROR, and data stays null when
     * there is no TMDB info.
     */
    var seasonLoadState: SeasonLoadState<SeriesDetails> = SeasonLoadState(null, LoadState.NOT_SET)
    /**
     * Keyed by season number; buildEpisodeSelection reads it to attach season details.
     */
    val episodeCache = SparseArray<SeasonDetails>()
    /**
     * When true, the actions view is hidden and the sort key opens nothing.
     */
    var isSortLocked = false

    lateinit var sortEpisodesLauncher: ActivityResultLauncher<SortChannelsRequest>
    lateinit var contentLauncher: ActivityResultLauncher<*>
    lateinit var permissionLauncher: ActivityResultLauncher<*>

    val categoryType: Int get() = args.movie.categoryType

    /**
     * Season is null when no season is selected, for example when args.seasons was empty.
     */
    fun buildEpisodeSelection(item: EpisodeListItem): EpisodeInfoWrapper {
        val series = args.movie.series()
        var season: SeasonInfo2? = null
        val current = selectedSeason
        if (current != null) {
            val base = current.season
            val number = base.number
            var details: SeasonDetails? = null
            // Details need both the loaded series data and a cached entry for this season number;
            // otherwise the season is built with null details.
            if (seasonLoadState.data != null) {
                val seasonInfo = episodeCache.get(number)
                if (seasonInfo != null) {
                    val provider = tmdbProvider
                    val seriesData = seasonLoadState.data!!
                    val genres = seriesData.genres()
                    details = SeasonDetails(
                        seasonInfo.id,
                        seasonInfo.name,
                        seasonInfo.seasonNumber,
                        seasonInfo.overview,
                        seasonInfo.airDate,
                        (provider as TmdbConfigProvider).resolveImageUrl("original", seasonInfo.posterUrl),
                        genres,
                        seasonInfo.episodes.map { it.toEpisode(provider) }
                    )
                }
            }
            season = SeasonInfo2.withDetails(base, details)
        }
        return EpisodeInfoWrapper(series, season, item.episode)
    }

    suspend fun loadEpisodes(movie: DbEpisode, source: EpisodeDataSource, transform: UnaryOperator<*>) {
        CommonUtils.withContext(
            CoroutineDispatchers.background,
            EpisodeListSubmitTask(episodeList, -1, source, lifecycle, transform, EpisodeLoadCallback(this, movie), null)
        )
        // Focus the episode list only after the first load
        if (needsInitialFocus) {
            binding.episodeList.requestFocus()
            needsInitialFocus = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        // On API 33 and above the args are read with the typed getParcelableExtra; below that, an extra
        // that is not a SeasonInfoArgs becomes null through the safe cast.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("args", SeasonInfoArgs::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("args") as? SeasonInfoArgs
        }
        // A missing or wrong-typed "args" extra throws a NullPointerException here, before any
        // view exists.
        args = parcelable!! as SeasonInfoArgs
        val seasons = args.seasons
        // When seasons is non-empty, selectedIndex must lie in its range, or this throws.
        val item = if (seasons.isEmpty()) null else seasons[args.selectedIndex]
        selectedSeason = if (item == null) null else SeasonInfoWrapper(item)
        val themeId = when (themeManager.currentTheme()) {
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Red
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Blue
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Green
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_AppCompat_Dark_Pink
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_AppCompat_BlackAndWhite
            else -> R.style.ThemeQuateTia_VodTheme_AppCompat_Default
        }
        // The theme must be set before super.onCreate and setContentView so that inflated views
        // pick it up.
        setTheme(themeId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_season_info) as SeasonInfoBinding
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        val providerType = (api as ApiManager).apiOrNull
            .map { (it as BaseApiManager).settings }
            .map { it.api }
            .orElse(ResourceKey.STUB)
        // Sorting is unavailable for series categories of these providers
        isSortLocked =
            supportedProviderTypes.contains(providerType) && episodeCategoryTypes.contains(args.movie.type)
        binding.header.setHeader(CategoryHeader(categoryType, args.movie.name))
        binding.seasonLabelList.apply {
            setKeyMapper(keyMapper)
            // The second argument tells the shared listener which list fired: 0 for seasons, 1 for
            // episodes.
            setOnItemSelected(SeasonInfoItemSelectedListener(this@SeasonInfoActivity, 0))
        }
        binding.episodeList.apply {
            episodeList = this
            setKeyMapper(this@SeasonInfoActivity.keyMapper)
            setOnItemSelected(SeasonInfoItemSelectedListener(this@SeasonInfoActivity, 1))
            setOnItemClicked(EpisodeItemClickListener(this@SeasonInfoActivity))
            setOnItemsInsertedListener(SeasonInfoUiCallback(this@SeasonInfoActivity, 0))
        }
        // 0L when there are no seasons to select.
        val selectedSeasonId = (if (seasons.isEmpty()) null else seasons[args.selectedIndex])?.id ?: 0L
        binding.seasonLabelList.run {
            setItems(seasons.map { IdentifiableWrapper(it) }.toMutableList())
            selectById(selectedSeasonId)
            applySelection()
            scrollToSelection()
        }
        binding.playButton.setOnClickListener(EpisodeClickListener(this, 0))
        binding.resumeButton.setOnClickListener(EpisodeClickListener(this, 1))
        binding.trailerButton.setOnClickListener(EpisodeClickListener(this, 2))
        binding.infoButton.setOnClickListener(EpisodeClickListener(this, 3))
        args.movie.series().tmdbInfo()?.let {
            binding.backdrop.setImageURI(it.imageUrl())
        }
        binding.downloadButton.apply {
            vodUtilsLazy = this@SeasonInfoActivity.vodUtilsLazy
            downloadUtilsLazy = this@SeasonInfoActivity.downloadUtilsLazy
            downloadRepositoryLazy = this@SeasonInfoActivity.downloadRepositoryLazy
        }
        sortEpisodesLauncher = registerForResult(SeasonInfoResultCallback(this, 1), SortEpisodesContract())
        contentLauncher = registerForResult(SeasonInfoResultCallback(this, 0), ContentContract())
        permissionLauncher = registerForResult(ActivityResultCallbacks(this, 4), PermissionContract())
        binding.actionsView.setVisibility(if (isSortLocked) View.GONE else View.VISIBLE)
        binding.actionsView.updateButtons(false, false, false, false)
        val tmdbInfo = args.movie.series().tmdbInfo()
        // Without TMDB info the state is marked ERROR at once, so the screen carries on without
        // metadata instead of waiting.
        if (tmdbInfo != null) {
            (tmdbProvider as TmdbConfigProvider).service.fetchSeries(tmdbInfo.id, TmdbAppend.defaults())
                .N().subscribe(SeriesLoadConsumer(this, 0), SeriesLoadConsumer(this, 1))
                .also { subscriptions.add(it) }
        } else {
            updateLoadState(null, true)
        }
    }

    override fun onDestroy() {
        subscriptions.dispose()
        pendingSubscriptions.dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val key = keyMapper.mapKey(event.getKeyCode(), event)
        // Mapped key 184 is always consumed, even when sorting is locked, so it never reaches
        // super.onKeyDown.
        if (key == 184) {
            if (!isSortLocked) {
                sortEpisodesLauncher.launch(
                    SortChannelsRequest(
                        -1L,
                        categoryType,
                        sortOrder,
                        (args.movie.toDbMovie() as MovieEntity).seriesId()
                    )
                )
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun requireMovieRepository(): MovieRepository = movieRepository

    fun requestEpisodeInfo(episode: DbEpisode, episodeInfo: SeasonDetails?) {
        val currentApi = (api as ApiManager).apiOrNull
        val request = EpisodeInfoRequest(this, episode, episodeInfo)
        // Nothing is requested when no API is current.
        currentApi.ifPresent { request(it) }
    }

    fun loadEpisode(season: SeasonInfoWrapper?) {
        if (season == null) {
            // With no season, info is requested for the movie itself, with no season data.
            requestEpisodeInfo(args.movie.toDbMovie(), null)
        } else {
            val seasonNumber = season.season.number
            val consumer = SeasonInfoConsumer(1, this, season)
            // TMDB is only asked for the season when series metadata has loaded and the number is
            // not negative; otherwise the consumer gets null at once.
            if (seasonLoadState.data != null && seasonNumber >= 0) {
                val provider = tmdbProvider as TmdbConfigProvider
                provider.service.fetchSeason(seasonNumber, seasonLoadState.data!!.id)
                    .v(AndroidSchedulers.mainThread())
                    .N().subscribe(EpisodeClickListener(this, seasonNumber, consumer), SeasonInfoConsumer2(seasonNumber, consumer))
                    .also { subscriptions.add(it) }
            } else {
                consumer.accept(null)
            }
        }
    }

    fun updateLoadState(seasonData: SeriesDetails?, success: Boolean) {
        seasonLoadState = SeasonLoadState(
            seasonData,
            if (success) LoadState.LOADED else LoadState.ERROR
        )
        // Posted to the UI thread because this may be called from a subscription callback; on the
        // UI thread it runs at once.
        runOnUiThread(SeasonInfoUiCallback(this, 1))
    }
}
