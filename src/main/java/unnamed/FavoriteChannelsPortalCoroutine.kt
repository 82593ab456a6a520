/*
 * Finds a portal's first favourite category on the IO dispatcher and, if one exists, binds the
 * portal with that category on the main thread. It returns null when no category is found and Unit
 * after binding, so callers can tell the two outcomes apart.
 */
package unnamed

import com.valneza.launcher.fragments.FavoriteChannelsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteChannelsPortalCoroutine(
    private val fragment: FavoriteChannelsFragment,
    private val portal: Long,
    private val viewLifecycleOwner: ViewLifecycleHolder
) {
    suspend fun run(coroutineScope: CoroutineScope): Unit? {
        val defaultIndex = FavoriteChannelsFragment.defaultIndex
        val firstFavoriteCategoryId = withContext(Dispatchers.IO) {
            FavoriteCategoryLoader(fragment, portal).invoke()
        } as Long?
        if (firstFavoriteCategoryId == null) {
            return null
        } else {
            val longValue = firstFavoriteCategoryId
            // Binding touches the UI, so it is switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                BindPortalCoroutine(fragment, viewLifecycleOwner, portal, longValue).run(this)
            }
            return Unit
        }
    }
}
