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

import com.quatetia.core.module.vod.views.DownloadMovieButton

import unnamed.ActivityUtils
import unnamed.Actor
import unnamed.ActorListArgs
import unnamed.ActorListFragment
import unnamed.ActorListHolder
import unnamed.AudioTrack
import unnamed.BaseBrowseActivity
import unnamed.CategoryHeader
import unnamed.DownloadController
import unnamed.FileDownloadRepository
import unnamed.getAppTheme
import unnamed.DownloadUtils
import unnamed.EpisodeInfo
import unnamed.ExtraInfoRunnable
import unnamed.FavoriteModel
import unnamed.ItemComparator
import unnamed.KeyEventSink
import unnamed.Lazy
import unnamed.LoadErrorContinuation
import unnamed.LoadSeasonsContinuation
import unnamed.Movie
import unnamed.MovieActionClickListener
import unnamed.MovieArgs
import unnamed.MovieExtras
import unnamed.ActivityMovieInfoBinding
import unnamed.MovieInfoDelegate
import unnamed.MovieInfoHideNameHandler
import unnamed.MovieInfoRepository
import unnamed.MovieDetails
import unnamed.MovieInfoWrapper
import unnamed.MediaItem
import unnamed.MovieResultCallback
import unnamed.Player
import unnamed.ResultContract
import unnamed.SeriesDetails
import unnamed.SeasonAdapter
import unnamed.ShowOnStartListener
import unnamed.Source
import unnamed.StreamInfo
import unnamed.SubtitleTrack
import unnamed.TmdbConfigProvider
import unnamed.TrackType
import unnamed.Video
import unnamed.VideoArgs
import unnamed.VideoContract
import unnamed.VideoTrack
import unnamed.VodRepository

@AndroidEntryPoint
class MovieInfoActivity : BaseBrowseActivity(), MovieInfoDelegate, KeyEventSink {
    lateinit var binding: ActivityMovieInfoBinding
    lateinit var args: MovieArgs
    lateinit var seasonAdapter: SeasonAdapter

    @Inject
    lateinit var tmdbProvider: TmdbConfigProvider

    @Inject
    lateinit var movieInfoRepository: MovieInfoRepository

    @Inject
    lateinit var player: Player

    @Inject
    lateinit var vodRepository: VodRepository

    @Inject
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>

    @Inject
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>

    @Inject
    lateinit var downloadManager: Lazy<DownloadController>

    lateinit var videoLauncher: ActivityResultLauncher<VideoArgs>
    lateinit var resultLauncher: ActivityResultLauncher<Unit>
    lateinit var currentMovie: MediaItem
    var episodeSource: SeriesDetails? = null
    var movieSource: MovieDetails? = null

    override fun getThemeRes(): Int {
        return if (args.popupWindow) themeManager.themeResId() else themeManager.getAppTheme()
    }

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
        // Runs again on every new intent, so currentMovie always tracks the latest args.
        currentMovie = args.movie
    }

    override fun setBackdrop(str: String?) {
        binding.backdropView.setImageURI(str)
    }

    override fun onMovieSelected(movie: Movie?) {
    }

    /**
     * In popup mode back is swallowed, which matches canGoBack returning false.
     */
    override fun onBack() {
        if (!args.popupWindow) {
            super.onBack()
        }
    }

    override fun canGoBack(): Boolean {
        return !args.popupWindow
    }

    /**
     * The key is mapped first, so a remapped key can also act as the info key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // the info key closes the screen when it is shown as a popup
        if (getKeyMapper().mapKey(keyCode, event) == KeyEvent.KEYCODE_INFO && args.popupWindow) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readArguments()
    }

    override fun getSelectedMovie(): Movie? {
        return null
    }

    override fun onStart() {
        super.onStart()
        launchTask(ShowOnStartListener(this))
        // Stream details are shown only while something plays. Each track type falls back to null
        // when nothing is selected.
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

        // -1 is MATCH_PARENT, so the window fills the screen in both directions, even under the
        // popup theme.
        window.setLayout(
            -1,
            -1
        )
        val categoryType = getCategoryType()
        val movie = currentMovie
        // For an episode the title reads like "Series / Season 2 / Episode". The season part is
        // dropped when the episode has no season.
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
        // The numeric codes 0 to 4 tell the shared listener type which action a button triggers.
        binding.playButton.setOnClickListener(MovieActionClickListener(this, 0))
        binding.favoriteButton.setOnClickListener(MovieActionClickListener(this, 1))
        binding.trailerButton.setOnClickListener(MovieActionClickListener(this, 2))
        binding.castButton.setOnClickListener(MovieActionClickListener(this, 3))

        val downloadButton: DownloadMovieButton = binding.downloadButton
        // These must be set before prepareMovie, because binding the download button reads them.
        downloadButton.vodUtilsLazy = vodUtilsLazy
        downloadButton.downloadUtilsLazy = downloadUtilsLazy
        downloadButton.downloadRepositoryLazy = downloadRepositoryLazy

        prepareMovie(args.movie)

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.seasonList.layoutManager = manager
        seasonAdapter = SeasonAdapter()
        binding.seasonList.adapter = seasonAdapter
        seasonAdapter.seasonListener = this
        seasonAdapter.episodeListener = this
        binding.seasonsButton.setOnClickListener(
            MovieActionClickListener(
                this, 4
            )
        )
        // Activity result registration has to happen before the activity is started, so both
        // launchers are registered during view setup.
        videoLauncher = registerForActivityResult(
            VideoContract(), MovieResultCallback(this, 0)
        )
        resultLauncher = registerForActivityResult(
            ResultContract(), MovieResultCallback(this, 1)
        )
        val handler = MovieInfoHideNameHandler(
            this
        )
        binding.posterView.setOnImageLoaded(handler)
    }

    private fun prepareMovie(item: MediaItem) {
        // A movie source wins over an episode source when both are present.
        val source = listOfNotNull(movieSource, episodeSource).firstOrNull()
        val extras: MovieExtras
        if (source != null) {
            // The flags come from the source: episode seasons only for a wrapped series, credits
            // present, and at least one YouTube video.
            extras = MovieExtras(
                source is SeriesDetails && args.movie is MovieInfoWrapper,
                source.getCredits() != null,
                filterSources(
                    source
                ).isNotEmpty()
            )
        } else {
            val movie = args.movie
            // With no source yet, only seasons can be known. The other two flags stay false until
            // a source arrives.
            extras =
                MovieExtras(movie is MovieInfoWrapper && movie.hasSeasons(), false, false)
        }
        bindMovie(item, extras)
    }

    private fun bindMovie(movie: MediaItem, extra: MovieExtras) {
        var isFavorite = false
        val isTv = args.isTv
        // Favorite state is looked up only for a single title. Anything with seasons or episodes
        // binds as not a favorite.
        if (!movie.hasSeasons() && !movie.hasEpisodes()) {
            isFavorite = vodUtilsLazy.get()
                .isFavorite(movie.getRelatedItem())
            binding.downloadButton.bind(movie, isFavorite)
        } else {
            binding.downloadButton.bind(movie, false)
        }
        binding.setModel(FavoriteModel(movie, extra, isFavorite, isTv))
        // Extra info is only scheduled in TV mode.
        if (isTv) {
            runOnUiThread(ExtraInfoRunnable(this, 0))
        }
    }

    private suspend fun onSeriesLoaded(series: MovieInfoWrapper) {
        // Moves to the main thread before the loaded series touches views.
        withContext(Dispatchers.Main, LoadSeasonsContinuation(this, series, null))
    }

    private suspend fun onLoadError(e: Throwable) {
        withContext(Dispatchers.Main, LoadErrorContinuation(this, e, null))
    }

    private fun showActors() {
        val source = listOfNotNull(movieSource, episodeSource).firstOrNull()
        val cast = source?.getCredits()?.cast
        if (cast != null) {
            // Profile images are requested at the w185 size.
            val actors = cast.sortedWith(ItemComparator(7)).map {
                Actor(it.id, it.name, tmdbProvider.resolveImageUrl("w185", it.profilePath))
            }
            val fragmentManager = supportFragmentManager
            // Committing after state is saved throws, so the fragment is skipped then. The catch
            // covers a state change between check and commit.
            if (!isFinishing && !fragmentManager.isStateSaved) {
                try {
                    val transaction = fragmentManager.beginTransaction()
                    val fragment = ActorListFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("args", ActorListArgs(getCategoryType(), ActorListHolder(actors)))
                    fragment.arguments = bundle
                    transaction.replace(R.id.extra_info_container, fragment)
                    transaction.commit()
                } catch (e: IllegalStateException) {
                    // the fragment state may already be lost
                }
            }
        }
    }

    private fun filterSources(source: Source): List<Video> {
        // Only YouTube videos count. Missing videos or results give an empty list.
        val videos = source.getVideos()?.results?.filter { youtubeSources.contains(it.site) }
        return videos ?: emptyList()
    }

    companion object {
        private val youtubeSources: List<String> = listOf("YouTube")
    }
}
