package unnamed

/** CommonUtils.sortComparator's keys of a VOD item: its name (by name), its release (by date), its id (else). */
object NameSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as VodItem).name
}

object DateSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as VodItem).releaseInstant
}

object DefaultSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as VodItem).id
}

/** CommonUtils.sortComparator's order of an unsorted list (kind 2): every two items compare equal, as listed. */
class ConfigKey(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}

/** CommonUtils.defaultSpec: the factory of the streaming line's portal helper (kind 3, AppComponent's entry). */
class SpecHolder(private val kind: Int) : dagger.internal.Factory<Any> {
    override fun get(): Any = StalkerPortalProvider()
}
