package unnamed

import com.quatetia.features.ui.animations.LoadingAnimationActivity

// Coroutine: part of LoadingAnimationActivity
internal class ResumedLifecycleCoroutine(private val activity: LoadingAnimationActivity) {
    suspend operator fun invoke() {
        val d = ResumeBlock(activity)
        // ResumeBlock is run under the RESUMED state through LifecycleUtils.repeatOnLifecycle.
        LifecycleUtils.repeatOnLifecycle(activity, LifecycleState2.RESUMED, d)
    }
}
