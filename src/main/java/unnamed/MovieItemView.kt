package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A card of the launcher's favourite movies and series rows: the title. */
class MovieItemView(context: Context) : FrameLayout(context) {
    private val title = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0xFF2A3A4A.toInt())
        setPadding(16, 16, 16, 16)
    }

    /** What the card shows: `binding.model = item`. */
    val binding = Binding()

    init {
        addView(title, LayoutParams(240, 135))
    }

    /** The manage VOD categories screen's row (MovieList): the movie's name. */
    fun setModel(model: MovieModel) {
        title.text = model.name
    }

    inner class Binding {
        var model: MovieListItem? = null
            set(value) {
                field = value
                title.text = value?.movie?.name ?: ""
            }
    }
}
