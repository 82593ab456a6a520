package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

suspend fun CategoryGridFragment.animateCategoryLoading() {
        val loadingAnimationFactory = loadingAnimationFactoryLazy.get()
        // requireActivity throws if the fragment is not attached to an activity.
        loadingAnimationFactory.show(requireActivity())
    }
