package unnamed

/** The `id` and `name` columns of one row (a portal or a channel). */
data class IdNameRow(val id: Long, val name: String?)
