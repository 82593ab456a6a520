/*
 * Gets the fragment's lazily supplied movie repository, which must be a MovieRepositoryImpl, and
 * runs a SetupRetryTask for the item's id on the background dispatcher.
 */
package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

suspend fun loadCategoryContinuation(fragment: CategoryGridFragment, wr: ContentItem) {
    val repository = fragment.getMovieRepositoryLazy().get() as MovieRepository
    val id = wr.id
    val repositoryImpl = repository as MovieRepositoryImpl
    CoroutineUtils.switchContext(AppDispatchers.background, SetupRetryTask(repositoryImpl, id, null))
}
