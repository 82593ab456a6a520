package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import kotlinx.coroutines.CoroutineScope

// The buttons row's collectors call these; the first commit names them there only and holds no
// body for them, so they do nothing.
internal suspend fun LauncherMainButtonsFragment.collectMainButtons() {}

internal suspend fun LauncherMainButtonsFragment.prepareButtons() {}

class LauncherRefreshBlock(private val fragment: LauncherMainButtonsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
