package unnamed

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A row of the season screen's episode list (ModernEpisodeList): the episode's number and name. */
class EpisodeItemView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setModel(model: EpisodeListItem?) {
        text = model?.episode?.let { "${it.number}. ${it.name}" }
    }
}
