package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

suspend fun CategoryGridFragment.animateCategoryLoading() {
        // vodRepositoryLazy is the injected loading animation factory (MembersInjector kind 8).
        val loadingAnimationFactory = vodRepositoryLazy.get() as LoadingAnimationFactory
        // requireActivity throws if the fragment is not attached to an activity.
        loadingAnimationFactory.show(requireActivity())
    }
