package unnamed

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.quatetia.features.backups.ui.FragmentBackupSelectStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The backup storage page's answer to a storage mounted or removed (MultiEventReceiver kind 3 hands it the removed
 * storage's URI, or nothing on a mount): the storages load again without the removed one, and the default is chosen
 * again.
 */
class MediaEventCallback(private val fragment: FragmentBackupSelectStorage) : (List<Uri>) -> Unit {
    override fun invoke(removed: List<Uri>) {
        // The broadcasts carry file: URIs, and the loader compares the mount points as bare paths.
        val ignorePaths = removed.mapNotNull { it.path?.let(Uri::parse) }
        fragment.lifecycleScope.launch(Dispatchers.IO) { StorageBackupLoader(fragment, ignorePaths, true).run() }
    }
}
