/*
 * Lists the files of the directory on top of a stack of directory states, binding each entry's
 * name and, where it has one, a formatted size. The list is empty whenever the stack is empty.
 * Choosing a file refreshes the list on the main thread before the chosen path goes to the
 * callback.
 */
package unnamed

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Stack

class M3uFileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A picked file (FileSelectionCoroutine), and the path of each directory shown (chooseFile).
    var onPathChanged: ((File) -> Unit)? = null
    var onFileChosen: ((String) -> Unit)? = null
    var coroutineScope: CoroutineScope? = null

    /**
     * The top element is the directory shown; getItemCount and onBindViewHolder both read it
     * through peek().
     */
    val directoryStack = Stack<DirectoryState>()
    val filterExtensions: List<String> = extensionFilter

    suspend fun chooseFile(state: DirectoryState) {
        withContext(Dispatchers.Main) {
            notifyDataSetChanged()
        }
        onFileChosen?.invoke(state.path)
    }

    /** Shows the directory on top of the stack again (DeferredRefreshAction). */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int =
        (if (directoryStack.isEmpty()) null else directoryStack.peek())?.files?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FileViewHolder instances, so this cast holds for every
        // bound holder.
        holder as FileViewHolder
        val entries = (if (directoryStack.isEmpty()) null else directoryStack.peek())?.files ?: emptyList()
        val entry = entries[position]
        holder.binding.nameView.text = entry.name
        if (entry.hasSize) {
            holder.binding.sizeView.text = Formatter.formatFileSize(
                holder.binding.root.context,
                entry.folderSize
            )
        } else {
            // Entries without a size get empty text, so a recycled holder does not keep the
            // previous entry's size.
            holder.binding.sizeView.text = ""
        }
        holder.item = entry
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FileViewHolder(
            this, ItemFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    companion object {
        val extensionFilter: List<String> = listOf("m3u")
    }
}
