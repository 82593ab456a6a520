package unnamed

import androidx.fragment.app.Fragment
import com.quatetia.common.getStorageInfos

/** The storages a storage settings list offers: the device's volumes, read once per screen. */
class StorageListInitializer(private val fragment: Fragment) : () -> List<StorageInfo> {
    override fun invoke(): List<StorageInfo> = getStorageInfos(fragment.requireContext())
}
