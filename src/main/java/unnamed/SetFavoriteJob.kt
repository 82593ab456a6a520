package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that applies the favorite flag to the bound movie model.
 */
internal fun MovieInfoActivity.setFavoriteJob(favorite: Boolean): suspend CoroutineScope.() -> Unit = {
    binding.model?.favorite = favorite
}
