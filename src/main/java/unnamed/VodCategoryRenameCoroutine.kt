/*
 * Renames the header of every row in the fragment's adapter that matches the given id. The new
 * header is the name of the category that the repository finds for that id. Nothing changes when
 * no category is found.
 */
package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.CoroutineScope

internal class VodCategoryRenameCoroutine(
    private val fragment: VodGridFragment,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val category =
            (fragment.categoryRepositoryLazy.get() as CategoryRepository).findCategoryByPortal(id)
        category?.let {
            val list = fragment.mRowAdapter
            val row = RowPredicate(id, 0)
            val rows = (0 until list.itemCount)
                .map { list.getItem(it) as PlaylistRow }
                .filter { row.test(it) }
            rows.forEach { r ->
                r.headerItem = StringValue(it.name)
                // Each renamed row is notified on its own, and a row that is no longer in items is
                // skipped.
                val num = list.items.indexOf(r)
                if (num != -1) {
                    list.notifyArrayItemRangeChanged(num, 1)
                }
            }
        }
    }
}
