package unnamed

import androidx.activity.result.ActivityResultLauncher

/**
 * The "put into categories" dialog's launcher as the favourite toggles take it (FastChangeCheck for a channel,
 * fetchCategoryMovie for a movie): it is launched with the item's CategoryArgs.
 */
typealias ToggleFavoriteLauncher = ActivityResultLauncher<in CategoryArgs>
