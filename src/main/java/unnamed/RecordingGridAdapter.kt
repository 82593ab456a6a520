package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecordingGridAdapter : Delegate() {
    var host: RecordingHost? = null
    var clickHandler: ClickHandler? = null
    var navigator: Navigator? = null
    val items = mutableListOf<ListItem>()
    override fun getItemCount(): Int = synchronized(items) { items.size }

    override fun getItemId(position: Int): Long = synchronized(items) {
        items[position].id()
    }

    /**
     * A negative position such as RecyclerView.NO_POSITION returns -1 before any list lookup. Date
     * headers are type 1 and every other item is type 2.
     */
    override fun getItemViewType(position: Int): Int = if (position < 0) -1 else{
        val item = synchronized(items) { items[position] }
        when (item) {
            is DateHeader -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, item: Int) {
        holder as BaseRecordingHolder
        val actualItem = items[item]
        when (val viewType = getItemViewType(item)) {
            1 -> (holder as BindingViewHolder).binding.setDate(actualItem as DateHeader)
            2 -> {
                holder as BindingViewHolder2
                val task = actualItem as RecordingItem? ?: error("Task cannot be null")
                val binding = holder.binding
                binding.setRecording(task)
                val root: View = binding.root
                // These listeners hold the bound item, so onViewRecycled clears them to stop a
                // reused view acting on an old item.
                root.setOnClickListener(ClickAction(6, this, task))
                root.setOnFocusChangeListener(FocusChangeAction(2, this, task))
                root.setOnKeyListener(KeyAction(2, this, task))
            }
            else -> throw IllegalArgumentException("Unknown type $viewType")
        }
    }

    /**
     * These view type numbers must match the ones from getItemViewType, or creation fails.
     */
    override fun onCreateViewHolder(parent: RecyclerView, item: Int): ItemHolder = LayoutInflater.from(parent.context).let { inflater ->
        when (item) {
            1 -> BindingViewHolder(RecordingHeaderBinding.inflate(inflater, parent, false))
            2 -> BindingViewHolder2(RecordingItemBinding.inflate(inflater, parent, false))
            else -> error("Unknown type $item")
        }
    }

    /**
     * Only type 2 holders get listeners, so header holders have nothing to clear.
     */
    override fun onViewRecycled(holder: ItemHolder) {
        holder as BaseRecordingHolder
        if (holder is BindingViewHolder2) {
            holder.binding.root.apply {
                setOnClickListener(null)
                setOnFocusChangeListener(null)
                setOnKeyListener(null)
            }
        }
    }
}
