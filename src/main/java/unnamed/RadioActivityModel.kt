package unnamed

import androidx.databinding.BaseObservable

/** The radio screen's state (`activity_radio`): the category list shown (expanded) and the station playing. */
class RadioActivityModel : BaseObservable() {
    var expanded: Boolean = false
        private set
    var channel: ActivityChannel? = null
        private set

    /** The row id of the station playing, 0 before one plays. */
    val channelId: Long
        get() = channel?.id ?: 0L

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        notifyChange()
    }

    fun setChannel(channel: ActivityChannel) {
        this.channel = channel
        notifyChange()
    }
}

/** The station the radio screen shows as playing. */
data class ActivityChannel(val number: Int, val id: Long, val name: String, val favorite: Boolean)
