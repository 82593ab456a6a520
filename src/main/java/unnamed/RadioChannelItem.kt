package unnamed

import androidx.databinding.BaseObservable

/**
 * A row of the radio screen's station list (`item_radio_channel`): the station's row [id] in `radio_channels`,
 * its name, logo and number, the favourite and playing ([live]) marks, and the portal's [channelId] it plays by.
 */
class RadioChannelItem @JvmOverloads constructor(
    private val id: Long,
    val name: String,
    val logo: String,
    val number: Int,
    favorite: Boolean,
    live: Boolean,
    val channelId: String = "",
) : BaseObservable(), Item {
    override fun getId(): Long = id

    var favorite: Boolean = favorite
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    var live: Boolean = live
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }
}
