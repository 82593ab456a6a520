package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity

// Preloads the provider, then handles the bound movie model on the IO dispatcher.
suspend fun ManageVodCategoriesLoader(activity: ManageVodCategoriesActivity) {
    val provider = (activity.tmdbProvider as TmdbConfigProvider).preloadSuspend()
    val model = activity.binding.movieModel
    // Without a bound movie model, only the preload runs and nothing switches to IO.
    if (model != null) {
        CoroutineUtils.switchContext(AppDispatchers.io, ManageVodCategoriesSuspendLambda(activity, model, null))
    }
}
