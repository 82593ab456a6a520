package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VodGridUpdater {

    suspend fun update(fragment: VodGridFragment, category: Category, isFav: Boolean, updateFav: Boolean) {
        // On the main thread (the adapter redraws a row of the grid's views). updateFav is passed before isFav,
        // the reverse of this method's parameters.
        withContext(Dispatchers.Main) {
            fragment.mRowAdapter.updateCategory(
                category,
                updateFav,
                isFav
            )
        }
    }
}
