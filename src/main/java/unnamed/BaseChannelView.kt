package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A row of the live TV channel list (ChannelListModern's rows, ChannelItemView in the detailed list):
 * shows a [ChannelInfo]; the list sets whether the row is the selected one, whether the list has the
 * focus and whether the row's channel is playing, then asks it to [refreshState].
 */
abstract class BaseChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var isSelectedItem: Boolean = false
    var isListFocused: Boolean = false
    var isLiveChannel: Boolean = false

    abstract fun setChannel(channel: ChannelInfo)

    /** The list's rows are active (the list has the focus) or not. */
    fun setFocusedState(focused: Boolean) {
        isListFocused = focused
        refreshState()
    }

    /** Shows the row's state: selected, activated while the list has the focus, live. */
    open fun refreshState() {
        isSelected = isSelectedItem
        isActivated = isSelectedItem && isListFocused
    }
}
