package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

/** One channel row of the EPG grid: item_epg_grid_channel bound to the row's [ChannelEpgState]. */
class EpgRowView(context: Context) : FrameLayout(context) {
    val binding: EpgGridChannelBinding = EpgGridChannelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBundle(item: ChannelEpgState) {
        binding.setChannel(item)
        binding.executePendingBindings()
    }

    fun setCurrentProgramListener(listener: EpgProgramListener?) {
        binding.programRow.setCurrentProgramListener(listener)
    }
}
