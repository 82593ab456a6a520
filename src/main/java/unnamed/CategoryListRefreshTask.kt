/*
 * Reads the portal's hide-empty-categories setting, applies it to the controller's category list
 * view, then launches a list update in the controller's lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CategoryListRefreshTask(
    private val controller: ChannelController
) {

    suspend fun run() {
        val categoryListView = controller.getCategoryListView()
        val portalRepository = controller.portalRepository
        val portalId = controller.portalId
        
        val hideEmpty = portalRepository.getHideEmptyCategories(portalId)
        
        // A null setting counts as not hiding, so empty categories stay shown.
        categoryListView.showEmptyCategories = hideEmpty != true
        
        controller.lifecycleScope.launch(block = CategoryListUpdateBlock(controller))
    }
}
