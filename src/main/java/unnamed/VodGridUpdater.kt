package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VodGridUpdater {

    suspend fun update(fragment: VodGridFragment, category: Category, isFav: Boolean, updateFav: Boolean) {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. updateFav is passed before isFav, the reverse of this
            // method's parameters.
            fragment.adapter.updateCategory(
                category,
                updateFav,
                isFav
            )
        }
    }
}
