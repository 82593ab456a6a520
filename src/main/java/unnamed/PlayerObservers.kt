package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/** Hands the player's state changes to the VOD playback screen while its [owner] lives. */
object PlayerObservers {
    fun observe(owner: LifecycleOwner, activity: MoviePlaybackActivity, player: Player) {
        val disposable = player.getStateSubject().observeOn(AndroidSchedulers.mainThread()).subscribe({ change ->
            owner.lifecycleScope.launch {
                when (change.state) {
                    PlayerState.ERROR -> activity.handlePlaybackError(change)
                    PlayerState.PLAYING -> activity.handleDuration(player.getDuration())
                    else -> activity.handleStateChange(change)
                }
            }
        }, ErrorLoggingConsumer.IGNORE_ERROR)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }
}
