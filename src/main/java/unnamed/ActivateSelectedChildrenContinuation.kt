/*
 * Walks the fragment's item parent layout and sets each child activated only when its tag equals
 * the selected tag, deactivating the rest.
 */
package unnamed

class ActivateSelectedChildrenContinuation(
    private val selectedTag: Any,
    private val fragment: ItemListFragment<*>
) {
    suspend fun run() {
        val logger = AppLog.logger
        logger.javaClass
        val layout = fragment.binding.itemParent
        var i = 0
        val count = layout.childCount
        MathUtil.checkCount(count, logger)
        while (i < count) {
            val child = layout.getChildAt(i)
            logger.javaClass
            child?.let {
                // A child with a null tag is always deactivated, since the selected tag is
                // non-null.
                it.isActivated = selectedTag == it.tag
            }
            i++
        }
    }
}
