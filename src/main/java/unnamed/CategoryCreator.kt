package unnamed

/** Who made a category (column created_by of the categories table): the app, the server or the user. */
enum class CategoryCreator(val value: String) {
    SYSTEM("system"),
    SERVER("server"),
    USER("user");

    fun dbName(): String = value

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CategoryCreator =
            values().firstOrNull { it.value == value?.trim('"') } ?: SYSTEM
    }
}
