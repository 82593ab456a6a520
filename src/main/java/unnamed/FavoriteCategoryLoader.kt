/*
 * Suspending callable that resolves the fragment's lazy category repository and calls findCategory
 * with 1, the portal id and "-100".
 */
package unnamed

import com.valneza.launcher.fragments.FavoriteChannelsFragment

class FavoriteCategoryLoader(private val favoriteChannelsFragment: FavoriteChannelsFragment, private val portal: Long) {
    suspend operator fun invoke(): Any? {
        val repositoryLazy = favoriteChannelsFragment.categoryRepositoryLazy
        return repositoryLazy.get().findCategory(1, portal, "-100")
    }
}
