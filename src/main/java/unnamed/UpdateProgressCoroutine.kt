/*
 * A suspending block that shows one BackupProgress value through a FragmentBackupProgress's
 * binding.
 */
package unnamed

import com.quatetia.features.backups.ui.FragmentBackupProgress
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the progress bar and status text.
 */
internal class UpdateProgressCoroutine(
    private val progress: BackupProgress, private val fragment: FragmentBackupProgress
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        val percent = progress.percent
        binding.progressBar.setPosition(percent)
        // The same percent drives both the bar position and the formatted message, so the two stay
        // in step.
        binding.statusText.text = fragment.getString(R.string.msg_progress_percent, percent)
    }
}
