package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentDownloadStorageList

class StorageSettingsSaveContinuation(
	private val fragment: FragmentDownloadStorageList,
	private val view: View,
) : () -> Unit {
	
	override fun invoke() {
		// Only the mount point of the view's storage is kept as the download directory, saved
		// without admin rights.
		val storage = ItemListFragment.readTag<StorageInfo>(this@StorageSettingsSaveContinuation.view)
		(this@StorageSettingsSaveContinuation.fragment.settingsRepository as SettingsRepositoryImpl)
			.setDownloadStorage(
				StorageDirectory(
					path = storage.mountPoint,
				),
				false,
			)
	}
}
