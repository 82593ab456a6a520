/*
 * Reloads the favourite-recordings row of the fragment, running the list's loadTasks on the IO
 * dispatcher instead of the caller's thread.
 */
package unnamed

import com.valneza.launcher.fragments.FavoriteRecordingsFragment
import com.valneza.launcher.view.pvr.FavPvrRecordingList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteRecordingsLoader(private val fragment: FavoriteRecordingsFragment) {

    suspend operator fun invoke() {
        // Binding and context are read before switching threads, so the fragment itself is touched
        // only on the calling context.
        val binding = fragment.binding
        val context = fragment.requireContext()
        val list: FavPvrRecordingList = binding.rowList
        withContext(Dispatchers.IO) {
            list.loadTasks(context)
        }
    }

}
