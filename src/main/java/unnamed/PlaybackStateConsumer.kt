package unnamed

import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import io.reactivex.rxjava3.functions.Consumer

/** Kind 0: each player state the buttons row sees updates its preview (LauncherMainButtonsFragment.updatePreviewVisibility). */
class PlaybackStateConsumer(
    private val kind: Int,
    private val fragment: LauncherMainButtonsFragment,
    private val player: Player,
) : Consumer<Any> {
    override fun accept(state: Any) {
        LauncherMainButtonsFragment.updatePreviewVisibility(fragment, player)
    }
}
