package unnamed

import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.features.ui.animations.LoadingAnimationActivity

// Coroutine: part of LoadingAnimationActivity
internal class ResumedLifecycleCoroutine(private val activity: LoadingAnimationActivity) {
    suspend operator fun invoke() {
        val d = ResumeBlock(activity)
        // ResumeBlock is run under the RESUMED state through androidx's repeatOnLifecycle.
        activity.repeatOnLifecycle(LifecycleState2.RESUMED, d)
    }
}
