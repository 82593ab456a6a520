package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentDownloadStorageList

class StorageSettingsSaveContinuation(
	private val fragment: FragmentDownloadStorageList,
	private val view: View,
) : () -> Unit {
	
	override fun invoke() {
		// Only the mount point of the view's storage is kept as the timeshift directory, saved
		// without admin rights.
		val storage = ItemListFragment.getStorageInfo(view = this@StorageSettingsSaveContinuation.view)
		(this@StorageSettingsSaveContinuation.fragment.settingsRepository as SettingsRepositoryImpl)
			.setTimeshiftStorage(
				storage = StorageDirectory(
					path = storage.mountPoint,
				),
				hasAdminRights = false,
			)
	}
}
