package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity

/**
 * The movie info screen's row of seasons (its seasonList): the seasons the season list gives
 * (SeasonListUpdater submits them to [differ]), each by its name; [seasonListener] and
 * [episodeListener] are the screen that a chosen season or episode goes to (ClickRouter).
 */
class SeasonAdapter : RecyclerView.Adapter<SeasonAdapter.Holder>() {
    var seasonListener: MovieInfoDelegate? = null
    var episodeListener: MovieInfoDelegate? = null

    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context).apply {
        isFocusable = true
    }).also { holder ->
        // ClickRouter kind 2: a season opens the season screen with the whole season list and its position
        // (a movie other than a MovieInfoWrapper opens none).
        holder.title.setOnClickListener(ClickRouter(2, this, holder))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.text = (differ.currentList[position] as? EpisodeContract)?.getName()
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)
}
