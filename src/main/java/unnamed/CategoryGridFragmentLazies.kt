package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

/** CategoryWrapperLoadJob's getter calls: the fragment's movie repository, and the movie a MovieDataWrapper holds. */
fun CategoryGridFragment.getMovieRepositoryLazy(): Lazy<*> = movieRepositoryLazy

fun MovieDataWrapper.getItem(): DbMovie = movie
