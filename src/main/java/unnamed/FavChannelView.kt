package unnamed

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView

/** A row of the edit-favourites screen's favourites list (FavChannelList): the channel's number and name. */
class FavChannelView(context: Context) : FrameLayout(context) {
    private val nameView = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        addView(nameView)
    }

    var model: FavChannelModel? = null
        set(value) {
            field = value
            nameView.text = value?.let { "${it.number}  ${it.name}" } ?: ""
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(if (selected) Color.rgb(0x1E, 0x5A, 0x9C) else Color.TRANSPARENT)
    }
}
