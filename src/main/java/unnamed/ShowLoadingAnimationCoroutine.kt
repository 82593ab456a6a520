package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

suspend fun CategoryGridFragment.showLoadingAnimation(stringId: Int) {
        // The injector sets the loading animation as vodRepositoryLazy.
        val factory = vodRepositoryLazy.get()
        // requireActivity throws if the fragment is not attached to an activity.
        val act = requireActivity()
        (factory as LoadingAnimationFactory).showMessage(act, stringId)
    }
