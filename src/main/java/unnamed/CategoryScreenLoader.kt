package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Fills a categories screen's category list (BaseCategoryFragment.observeState). */
object CategoryScreenLoader {
    /**
     * Shows the visible categories of the screen's portal and content type, the one the screen was opened
     * with selected, then the focus state.
     */
    @JvmStatic
    fun load(screen: BaseCategoryFragment, scope: CoroutineScope) {
        scope.launch {
            val args = screen.uiState
            val categories = withContext(Dispatchers.IO) {
                CategoryRepository.`observeCategories$default`(screen.presenter, args.portalId, args.categoryType, null, false, false, 12).first()
            }
            screen.categoryList.setList(categories.map { CategoryItem(it) })
            screen.refreshFocusState()
        }
    }

    /** The delete dialog's answer: the category goes ([SavePositionCoroutine]), then the list shows again. */
    @JvmStatic
    fun delete(screen: BaseCategoryFragment, scope: CoroutineScope, result: ResultId) {
        scope.launch {
            SavePositionCoroutine(screen, result).invoke()
            load(screen, scope)
        }
    }
}
