/*
 * Adapts a DbMovie to a search-list item. Its id, name and picture come from the movie, and its
 * favorite flag is observable for data binding.
 */
package unnamed

import androidx.databinding.BaseObservable
import com.softbox.iptv.BR

data class MovieSearchResult(val movie: DbMovie) : BaseObservable(), SearchResultItem {
    /**
     * id and name are copied once when the object is built, while pictureUrl reads the movie on
     * every access.
     */
    override val id: Long = this.movie.id
    override val pictureUrl: String?
        get() {
            return this.movie.pictureUrl
        }
    override val name: String = this.movie.name


    /**
     * The data class equals compares only the movie constructor property.
     */
    override fun isContentTheSame(otherResult: DiffItem): Boolean {
        return this.equals(otherResult)
    }

    override fun getFavorite(): Boolean {
        return this.movie.isFavorite
    }

    /**
     * Changes the shared movie in place, then notifies BR.favorite so bound views read the new
     * value.
     */
    fun setFavorite(favorite: Boolean) {
        this.movie.isFavorite = favorite
        this.notifyPropertyChanged(BR.favorite)
    }
}
