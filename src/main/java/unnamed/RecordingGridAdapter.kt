/*
 * Shows keyed rows in a RecyclerView grid. LocalDateKey rows become date headers (view type 1) and
 * all other rows become recording cells (view type 2). Clicks, focus gains and key presses on a
 * recording cell go to the host activity, if one is set. Those listeners are removed when the view
 * is recycled. The size, id and type lookups synchronize on the items list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatetia.core.pvr.activities.RecordingGridActivity

class RecordingGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var host: RecordingGridActivity? = null
    val items = mutableListOf<KeyedRow>()
    override fun getItemCount(): Int = synchronized(items) { items.size }

    override fun getItemId(position: Int): Long = synchronized(items) {
        items[position].id()
    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION, gives -1, which neither
     * onBindViewHolder nor onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int = if (position < 0) -1 else{
        val item = synchronized(items) { items[position] }
        when (item) {
            is LocalDateKey -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Int) {
        val actualItem = items[item]
        when (val viewType = getItemViewType(item)) {
            1 -> ((holder as BindingViewHolder).binding as RecGridDateItemBinding).setDate(DateItem((actualItem as LocalDateKey).date))
            2 -> {
                holder as BindingViewHolder2
                // A null row stops with an error instead of being bound.
                val task = actualItem as RecordingRow? ?: error("Task cannot be null")
                val binding = holder.binding
                binding.setRecording(task)
                val root: View = binding.root
                root.setOnClickListener { host?.onRecordingClicked(task) }
                root.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) host?.onRecordingFocused(task) }
                // With no host, the key press is reported as not handled.
                root.setOnKeyListener { _, keyCode, event -> host?.onRecordingKey(task, keyCode, event) ?: false }
            }
            else -> throw IllegalArgumentException("Unknown type $viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).let { inflater ->
        when (item) {
            1 -> BindingViewHolder(RecGridDateItemBinding.inflate(inflater, parent, false))
            2 -> BindingViewHolder2(RecGridRecordingBinding.inflate(inflater, parent, false))
            else -> error("Unknown type $item")
        }
    }

    /**
     * Removing the listeners stops a recycled view from calling back with the row it was last
     * bound to.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BindingViewHolder2) {
            holder.binding.root.apply {
                setOnClickListener(null)
                setOnFocusChangeListener(null)
                setOnKeyListener(null)
            }
        }
    }
}
