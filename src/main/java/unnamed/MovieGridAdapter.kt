package unnamed

class MovieGridAdapter(presenter: Presenter) : ObjectAdapter(presenter) {
    /**
     * Every entry must be a MovieList, or the cast throws.
     */
    override fun get(index: Int): MovieList = super.get(index) as MovieList
}
