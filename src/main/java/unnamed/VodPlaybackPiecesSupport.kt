package unnamed

import android.content.Context
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import java.util.EnumSet
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/*
 * Written (in no file; from their one user each, none of them joined): the names that MoviePlaybackStarter2,
 * MovieEpisodeCheckTask, MovieInfoLoadLambda, ArgsLoadLambda and VoaFlowCollector read, over what the built screens
 * hold. A step no file tells throws, naming itself.
 */

/** The VOD play request MoviePlaybackStarter2 fills: the live TV session's StreamBuilder, playing [url]. */
fun buildPlayerSettings(type: ContentType, url: StreamUrl): StreamBuilder =
    StreamBuilder(if (type == ContentType.VOD) ContentType2.VOD else ContentType2.NONE, EnumSet.noneOf(PlaybackOption::class.java))
        .apply { setUrl(url, null) }

/** A server's subtitle styles by content category: no configuration names any. */
val ApiConfig.ttsSubtitleStyles: SubtitleStyles get() = SubtitleStyles

object SubtitleStyles {
    fun forCategory(categoryType: Int): Any? = null
}

/** How long the VOD player waits before playing again after a stream error (the live TV and radio wait 5 s). */
val MoviePlaybackActivity.Companion.RESTART_CALLBACK_DELAY: Duration get() = 5.seconds

/** The stream address the player keeps beside the restart job: none, as StreamPlaybackManager's catch-up. */
object PlaybackRestartListener : () -> Any? {
    override fun invoke(): Any? = null
}

/** The playing movie's job once it started: its progress updates (the built startPlayback's next step). */
suspend fun MoviePlaybackActivity.switchTrackJobs() = setProgressUpdates(true)

/** The episode playing, with its series and season (null: a movie). */
fun MoviePlaybackActivity.loadEpisode(): EpisodeInfoWrapper? = args.episodeInfo

/** MovieEpisodeCheckTask's check of the playing episode (on IO). */
class MovieEpisodeBlock(
    @Suppress("UNUSED_PARAMETER") episode: EpisodeContract,
    @Suppress("UNUSED_PARAMETER") activity: MoviePlaybackActivity,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = throw UnsupportedOperationException("MovieEpisodeBlock is in no file")
}

/** An outside movie that MovieInfoLoadLambda merges into the one shown, named by its [slug]. */
class ExternalMovieRef(val slug: String?)

suspend fun MovieInfoActivity.loadMovieBySlug(slug: String?): Unit =
    throw UnsupportedOperationException("loadMovieBySlug is in no file")

fun mergeExternalMovie(movie: MovieDataWrapper?, external: ExternalMovieRef): Any? =
    throw UnsupportedOperationException("mergeExternalMovie is in no file")

fun MediaItem.setSubtitleInfo(info: Any?): Unit = throw UnsupportedOperationException("setSubtitleInfo is in no file")

/** The next-episode overlay's args (an episode and its countdown), as ArgsLoadLambda hands them on. */
typealias EpisodeInfoParcel = EpisodeArgs

/** What loads an episode's playback args (ArgsLoadLambda); nothing implements it. */
interface PlaybackArgsLoader {
    suspend fun loadArgs(context: Context, args: EpisodeInfoParcel)

    companion object {
        suspend fun loadArgs(loader: PlaybackArgsLoader, context: Context, args: EpisodeInfoParcel) = loader.loadArgs(context, args)
    }
}

/** What VoaFlowCollector collects in: a channel stream ([source]) whose changes it hands on; nothing implements it. */
interface LaunchScope {
    val source: ChannelStream
}

/** VoaFlowCollector's collector of a [LaunchScope]'s changes (kind 1). */
class LaunchScopeCollector(@Suppress("UNUSED_PARAMETER") scope: LaunchScope, @Suppress("UNUSED_PARAMETER") kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("LaunchScopeCollector is in no file")
}

/** EpisodeClickListener's play (resume false) or resume of the selected episode's wrapper: in no file. */
class EpisodeAction(
    @Suppress("UNUSED_PARAMETER") activity: com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity,
    @Suppress("UNUSED_PARAMETER") model: Movie,
    @Suppress("UNUSED_PARAMETER") resume: Boolean,
) : (Any?) -> Unit {
    override fun invoke(wrapper: Any?): Unit = throw UnsupportedOperationException("EpisodeAction is in no file")
}
