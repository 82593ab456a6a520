package unnamed

/** The category names of a playlist, each once, in the order they first appear. */
class CategoryStore {
    @JvmField val names = LinkedHashSet<String>()

    val categories: Set<String> get() = names

    fun add(name: String) {
        names.add(name)
    }
}
