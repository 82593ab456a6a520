package unnamed

import androidx.lifecycle.Observer
import java.util.function.Consumer

/** A LiveData's values handed to [callback] (kind 14: the season screen's paged episodes). */
class ObserverAdapter(private val kind: Int, private val callback: Consumer<Any?>) : Observer<Any?> {
    override fun onChanged(value: Any?) = callback.accept(value)
}
