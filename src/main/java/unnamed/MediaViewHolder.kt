package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of MediaListAdapter: its [view]. */
class MediaViewHolder(@JvmField val view: View) : RecyclerView.ViewHolder(view)
