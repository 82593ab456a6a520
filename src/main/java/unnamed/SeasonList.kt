package unnamed

/** A series' seasons in the order the season list shows them (the season view model's value). */
class SeasonList(private val seasons: List<SeasonInfo2>) : java.util.AbstractList<SeasonInfo2>() {
    override val size: Int get() = seasons.size

    override fun get(index: Int): SeasonInfo2 = seasons[index]
}
