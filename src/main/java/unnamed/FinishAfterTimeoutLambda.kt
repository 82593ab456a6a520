package unnamed

import com.quatetia.features.ui.animations.LoadingAnimationActivity

class FinishAfterTimeoutLambda(private val millis: Long, private val timeout: DurationConstants, private val activity: LoadingAnimationActivity) {
    suspend operator fun invoke() {
        Timing.pause(
            millis
        )
        // The activity finishes only after the pause of millis returns.
        activity.finish()
    }
}
