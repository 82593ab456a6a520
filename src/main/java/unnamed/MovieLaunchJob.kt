/*
 * Packs the movie id and category type into AddMovieArgs and hands them to the given launcher.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

internal fun MovieLaunchJob(
    launcher: ActivityResultLauncher<in AddMovieArgs>,
    movie: Long,
    categoryType: Int
) {
    val request = AddMovieArgs(movie, categoryType)
    launcher.launch(request)
}
