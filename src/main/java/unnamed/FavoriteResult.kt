package unnamed

/** What the "put into categories" dialog answers for a movie (AddItemToCategoryContract): in how many user categories it is now. */
class FavoriteResult(@JvmField val count: Int)
