package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The live TV channel list's plain row: the channel's number and name, and the programme on now
 * below them once the guide has answered; a playing channel's name is marked.
 */
class ChannelRowView(context: Context) : BaseChannelView(context) {
    private val number = TextView(context)
    private val name = TextView(context)
    private val program = TextView(context)
    private var channel: ChannelInfo? = null

    init {
        val line = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        number.minEms = 3
        line.addView(number)
        line.addView(name)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(line)
        column.addView(program)
        addView(column)
        listOf(number, name, program).forEach { it.setTextColor(Color.WHITE) }
    }

    override fun setChannel(channel: ChannelInfo) {
        this.channel = channel
        number.text = channel.channel.number.toString()
        name.text = channel.name
        program.text = (channel.program as? ProgramLoaded)?.program?.name ?: ""
    }

    override fun refreshState() {
        super.refreshState()
        name.text = channel?.let { if (isLiveChannel) "\u25B6 " + it.name else it.name } ?: ""
        setBackgroundColor(if (isSelectedItem) (if (isListFocused) 0xFF3367D6.toInt() else 0xFF555555.toInt()) else Color.TRANSPARENT)
    }
}
