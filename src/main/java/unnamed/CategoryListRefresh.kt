/*
 * Reloads the categories shown by the fragment's category list view.
 */
package unnamed

class CategoryListRefresh(private val fragment: ChannelListFragment) {
    suspend operator fun invoke() {
        val collector = fragment.categoryListView()
        collector.reloadCategories()
    }
}
