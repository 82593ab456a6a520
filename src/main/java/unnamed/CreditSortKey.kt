package unnamed

/** SearchPagingSource's order of an actor's titles found on the connection: by name. */
object CreditSortKey : (Any?) -> String {
    override fun invoke(item: Any?): String = (item as VodItem).name
}
