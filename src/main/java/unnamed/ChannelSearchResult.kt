package unnamed

import androidx.databinding.BaseObservable
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.BR

/**
 * A live TV channel found by the search (ChannelSearchSource): a card of the search grid with the channel's name and
 * logo; its id is the channel's row id, which the search answers when the channel is picked (returnSearchResult).
 * The first commit also names it `ContentBase` (the favourite mark) and `SearchChannelItem` (the channel card's item).
 */
data class ChannelSearchResult(val channel: DBChannel) : BaseObservable(), SearchResultItem {
    override val id: Long = channel.getId()
    override val name: String = channel.getName()
    override val pictureUrl: String? get() = channel.logo

    private var favorite = channel.isFavorite()

    override fun isContentTheSame(otherResult: DiffItem): Boolean = this == otherResult

    override fun getFavorite(): Boolean = favorite

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        notifyPropertyChanged(BR.favorite)
    }
}
