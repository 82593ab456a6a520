package unnamed

// Written (no first-commit file holds them): the page ActivityKeyListener's default kind serves, a list of rows
// over the page's content, as far as that kind reads it. No built page is one yet.

/** A page whose content sits under a [KeyNavigationBinding.topList]: up goes to the list's last row, right to the content. */
abstract class KeyNavigationFragment : BaseFragment() {
    @JvmField
    var binding: KeyNavigationBinding? = null

    abstract fun getKeyMapper(): KeyMapper2

    /** Moves the focus into the page's content. */
    abstract fun focusContent(animate: Boolean)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The page's views that the keys move between. */
class KeyNavigationBinding(@JvmField val topList: IndexedListView)

/** A list whose rows are picked by index. */
interface IndexedListView {
    fun getSize(): Int

    fun setSelectedIndex(index: Int)

    /** Gives the focus to the selected row. */
    fun focusSelected()

    fun requestFocus(): Boolean
}
