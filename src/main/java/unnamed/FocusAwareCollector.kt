/*
 * Forwards each category to the delegate collector only while the category list has focus;
 * categories emitted otherwise are dropped.
 */
package unnamed

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import kotlinx.coroutines.flow.FlowCollector

class FocusAwareCollector(
    val delegate: FlowCollector<Category>,
    val categoryList: CategoryListModern
) : FlowCollector<Category> {
    override suspend fun emit(value: Category) {
        if (categoryList.isFocused) {
            delegate.emit(value)
        }
    }
}
