/*
 * Asks the controller's category list view to load categories, passing null.
 */
package unnamed

class CategoryListLoader(private val controller: ChannelController) {

    suspend fun run() {
        controller.categoryListView().loadCategories(null)
    }
}
