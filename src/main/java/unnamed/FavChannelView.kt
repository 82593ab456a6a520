package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R

/** A row of the edit-favourites screen's favourites list (FavChannelList, item_fav_channel): the channel's number and name. */
class FavChannelView(context: Context) : FrameLayout(context) {
    val binding: ItemFavChannelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fav_channel, this, true)

    var model: FavChannelModel? = null
        set(value) {
            field = value
            binding.setModel(value)
            binding.executePendingBindings()
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBackgroundColor(if (selected) Color.rgb(0x1E, 0x5A, 0x9C) else Color.TRANSPARENT)
    }
}
