package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

suspend fun CategoryGridFragment.showLoadingAnimation(stringId: Int) {
        val factory = loadingAnimationFactoryLazy.get()
        // requireActivity throws if the fragment is not attached to an activity.
        val act = requireActivity()
        (factory as NavigationHandler).showLoading(act, stringId)
    }
