package unnamed

/** A list adapter whose rows answer a long click (ItemLongClickListener) through [itemLongClickListener] (view, item). */
abstract class ListAdapter2 {
    @JvmField
    var itemLongClickListener: JoinFunction? = null
}
