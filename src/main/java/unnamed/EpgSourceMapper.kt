package unnamed

/** Reads epg_source back: the constant with that id, else the first one (SERVER_EPG). */
object EpgSourceMapper {
    @JvmStatic
    fun fromValue(value: Int): EpgSource = EpgSource.values().firstOrNull { it.id == value } ?: EpgSource.values()[0]
}
