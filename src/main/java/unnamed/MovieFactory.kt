package unnamed

/** Builds a placeholder movie that the details panel shows when no movie is focused. */
object MovieFactory {
    @JvmStatic
    fun create(categoryType: Int, portalId: Long, portalMovieId: String): DbMovie =
        // Bits: ratings empty, aspect ratio AUTO, sort UNSORTED (DbMovie's defaults).
        DbMovie(
            portalId, "", categoryType, portalMovieId, portalMovieId, 0, "", null, null, null, null, false, null,
            ArrayList<String>(), 0, null, 0L, false, 0, 131072 or 2097152 or 16777216
        )
}
