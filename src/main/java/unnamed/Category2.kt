package unnamed

/** A category row as CategoryItemBinding shows it: its [label], and the image shown only when [scanned]; [seq] is the category it stands for (ItemMappingCollector). */
class Category2(@JvmField val label: String?, @JvmField val scanned: Boolean, @JvmField val seq: Category)
