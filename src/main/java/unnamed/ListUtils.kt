package unnamed

import java.util.Optional

/** List helpers the lists call. */
object ListUtils {
    /** The index of the first element of [list] that [predicate] accepts, empty when none does. */
    @JvmStatic
    fun findIndex(list: List<*>, predicate: (Any?) -> Boolean): Optional<Int> {
        val index = list.indexOfFirst(predicate)
        return if (index >= 0) Optional.of(index) else Optional.empty()
    }
}
