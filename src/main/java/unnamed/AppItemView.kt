package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R

/** A row of the launcher's app lists: the app card (item_card_app) of one app. */
class AppItemView(context: Context) : FrameLayout(context) {
    val binding: AppCardBinding? =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_card_app, this, true)
}
