package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.softbox.iptv.BR

/**
 * How far the playback info bar is shown (MoviePlaybackActivity's `infoBarState`, PlaybackInfoBarBinding's
 * `infoBarState` variable): hidden, raised for a seek, or fully visible; the bar's binding watches [state].
 */
class InfoBarStateHolder : BaseObservable() {
    @get:Bindable
    var state: ControlsVisibility = ControlsVisibility.HIDDEN
        set(value) {
            field = value
            notifyPropertyChanged(BR.state)
        }

    val isVisible: Boolean
        get() = state.isAtLeast(ControlsVisibility.VISIBLE)

    /** Raises the state to [visibility]; a higher state stays. */
    fun increaseTo(visibility: ControlsVisibility) {
        if (state.isBelow(visibility)) {
            state = visibility
        }
    }

    fun not(visibility: ControlsVisibility): Boolean = state.isBelow(visibility)
}
