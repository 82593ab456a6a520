package unnamed

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A row of the season screen's season list (ModernSeasonList): the season's name. */
class SeasonItemView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setModel(model: IdentifiableWrapper?) {
        text = model?.stateHolder?.season?.getName()
    }
}
