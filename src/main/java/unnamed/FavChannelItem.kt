package unnamed

import androidx.databinding.BaseObservable
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** A card of the home screen's favourite channels row: the [channel], the favourites [category] it is listed in, and whether it has the focus. */
class FavChannelItem(val channel: DBChannel, val category: Long) : BaseObservable(), Item {
    override fun getId(): Long = channel.id

    var isFocused: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
