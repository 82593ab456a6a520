package unnamed

import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Lifecycle and view helpers the screens call by this name. */
object LifecycleUtils {

    /** Runs [collector] each time [screenFlow] reaches [state] (StartedStateCollector: the guide's updates). */
    suspend fun collectWhenStarted(screenFlow: LifecycleOwner, state: Lifecycle.State, collector: CollectStateJob) =
        screenFlow.repeatOnLifecycle(state) { collector.run() }

    /** The first activated row (moving up) or the last one (moving down), or -1 when none is. */
    @JvmStatic fun nextSelectedIndex(items: List<Item>, activated: Set<Long>, up: Boolean): Int =
        if (up) items.indexOfFirst { it.id in activated } else items.indexOfLast { it.id in activated }

    /** The activated rows one step up or down; a group at the list's edge stays where it is. */
    @JvmStatic fun moveSelected(items: List<Item>, activated: Set<Long>, up: Boolean): List<Item> {
        val moved = items.toMutableList()
        val indices = if (up) 1 until moved.size else (moved.size - 2 downTo 0)
        for (i in indices) {
            val j = if (up) i - 1 else i + 1
            if (moved[i].id in activated && moved[j].id !in activated) java.util.Collections.swap(moved, i, j)
        }
        return moved
    }

    /** Data binding's checked adapter: sets the state only when it changes, so no listener fires for nothing. */
    @JvmStatic fun bindChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) view.isChecked = checked
    }
}
