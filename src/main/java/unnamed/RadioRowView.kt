package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout

/** A row of the radio screen's station list: the `item_radio_channel` binding of a [RadioChannelItem]. */
class RadioRowView(context: Context) : FrameLayout(context) {
    val binding: BaseChannelItemBinding = BaseChannelItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(item: RadioChannelItem) {
        binding.setModel(item)
        binding.executePendingBindings()
    }

    /** The row is selected, the list focused (activated), the station playing (its live mark comes from the model). */
    fun updateState(selected: Boolean, focused: Boolean, playing: Boolean) {
        isSelected = selected
        isActivated = focused
        setBackgroundColor(
            when {
                selected && focused -> Color.rgb(0x1E, 0x5A, 0x9C)
                selected -> Color.rgb(0x33, 0x3A, 0x44)
                playing -> Color.rgb(0x14, 0x2A, 0x1A)
                else -> Color.TRANSPARENT
            }
        )
    }
}
