package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.softbox.iptv.R

/** A card of the launcher's favourite movies and series rows: the first commit's card (item_fav_movie, MovieItemBinding2). */
class MovieItemView(context: Context) : FrameLayout(context) {
    /** What the card shows: `binding.model = item`. */
    val binding: MovieItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fav_movie, this, true)

    /** The manage VOD categories screen's row (MovieList): the movie's name. */
    fun setModel(model: MovieModel) {
        binding.executePendingBindings()
        binding.titleView.text = model.name
    }
}
