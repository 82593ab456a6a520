package unnamed

/** Enum columns of the movies table, stored as the constant's ordinal. */
object EnumConverters {
    @JvmStatic
    fun toAspectRatio(value: Int): AspectRatio = AspectRatio.values()[value]

    @JvmStatic
    fun toSortBy(value: Int): SortOrder = SortOrder.values()[value]
}
