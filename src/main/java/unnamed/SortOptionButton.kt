package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** One choice of the sort screen (ActivitySortingOptions' radio group), styled by the theme it is made with. */
class SortOptionButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatRadioButton(context, attrs, defStyleAttr)
