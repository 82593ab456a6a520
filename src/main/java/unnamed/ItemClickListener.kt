package unnamed

import com.valneza.launcher.fragments.FavoriteRecordingsFragment

/** A recording picked in the launcher's recordings row plays (the PVR playback screen). */
class ItemClickListener(private val fragment: FavoriteRecordingsFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        fragment.resultLauncher.launch((item as RecordingItem).taskId)
    }
}
