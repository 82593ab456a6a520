package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/** A row of the schedule manager's list: the row layout `item_schedule_row` through its binding [PvrChannelBindingBase]. */
class ScheduleRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = PvrChannelBindingBase.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: ScheduleHeader) {
        binding.setModel(model)
        binding.executePendingBindings()
    }
}
