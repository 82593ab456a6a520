package unnamed

/** Reads power_on_option back: the constant with that id, else the first one (the column's default 0). */
object EpgSourceMapper {
    @JvmStatic
    fun fromValue(value: Int): EpgSource = EpgSource.values().firstOrNull { it.id == value } ?: EpgSource.values()[0]
}
