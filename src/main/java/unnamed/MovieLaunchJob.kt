package unnamed

import androidx.activity.result.ActivityResultLauncher

private fun MovieLaunchJob(
    launcher: ActivityResultLauncher<VodViewModel.NavigationRequest>,
    movie: Long,
    categoryType: Int
) {
    // The movie id and category type are passed on unchanged.
    val request = VodViewModel.NavigationRequest(movie, categoryType)
    launcher.launch(request)
}
