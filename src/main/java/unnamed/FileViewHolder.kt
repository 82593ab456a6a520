package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A row of the M3U file list; a click opens its directory or picks its file (FileSelectionCoroutine). */
class FileViewHolder(adapter: M3uFileListAdapter, val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root) {
    var item: FileEntry? = null

    init {
        binding.root.setOnClickListener {
            val entry = item ?: return@setOnClickListener
            adapter.coroutineScope?.launch { FileSelectionCoroutine(entry, adapter).run(this) }
        }
    }
}
