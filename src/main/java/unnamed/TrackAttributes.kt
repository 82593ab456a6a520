package unnamed

/**
 * What an M3U playlist's #EXTINF line says of the entry after it: its duration (-1 for a live stream),
 * its title (after the comma) and its key="value" attributes (tvg-id, tvg-name, tvg-logo, group-title, ...).
 */
data class TrackAttributes(
    @JvmField val duration: Int,
    @JvmField val title: String,
    @JvmField val values: Map<String, String>
) {
    val tvgId: String? get() = values["tvg-id"]?.takeIf { it.isNotEmpty() }
    val logo: String? get() = values["tvg-logo"]?.takeIf { it.isNotEmpty() }

    /** The category of the entry; entries without one go to the playlist's "Uncategorized". */
    val groupTitle: String get() = values["group-title"]?.takeIf { it.isNotBlank() } ?: UNCATEGORIZED

    companion object {
        const val UNCATEGORIZED = "Uncategorized"
    }
}
