package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.softbox.iptv.R

/** A row of the M3U file list (layout item_file): the entry's name and size. */
class ItemFileBinding(val root: View, val nameView: TextView, val sizeView: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemFileBinding {
            val root = inflater.inflate(R.layout.item_file, parent, attach)
            return ItemFileBinding(root, root.findViewById<TextView>(R.id.name)!!, root.findViewById<TextView>(R.id.size)!!)
        }
    }
}
