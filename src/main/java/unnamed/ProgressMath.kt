package unnamed

/** Percent done after the item at zero-based [index] of [total]. */
object ProgressMath {
    fun percent(total: Int, index: Int): Int = if (total == 0) 100 else (index + 1) * 100 / total
}
