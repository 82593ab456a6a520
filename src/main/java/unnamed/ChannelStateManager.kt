package unnamed

import android.content.Context
import android.widget.Toast

/**
 * The connection the TV page and the catch-up page open with: its id, or [ChannelLoadException] when none is in
 * use (the pages then report it and finish).
 */
object ChannelStateManager {
    /**
     * AppComponent's binding holder: the MAC portal's (STALKER) helper. A guess: StalkerPortalProvider, the helper
     * whose path prefixes are the MAC portal's (`/c`, `/stalker_portal/c/`) and whose page check looks for its `var stb;`.
     */
    @JvmField
    val defaultState = dagger.internal.Factory<Any> { StalkerPortalProvider() }

    @JvmStatic
    fun readPortalId(api: ApiResolver): Long = try {
        api.currentPortalId
    } catch (e: IllegalStateException) {
        throw ChannelLoadException(e)
    }

    @JvmStatic
    fun reportLoadError(context: Context, exception: ChannelLoadException) {
        Toast.makeText(context, exception.message, Toast.LENGTH_LONG).show()
    }
    /**
     * Migration62To70, per portal: the links of each of the portal's categories numbered 1, 2, 3... in their
     * order (the migration's inserts number them across all categories at once, or keep the channels' stored
     * positions).
     */
    @JvmStatic
    fun initChannelOrder(database: SqliteDatabase, portalId: Long) {
        database.execSQL(
            "insert or replace into category_channels(`category_id`, `channel_id`, `position`) " +
                "select category_id, channel_id, row_number() over (partition by category_id order by position, channel_id) " +
                "from category_channels where category_id in (select id from categories where portal_id = ?)",
            arrayOf<Any>(portalId)
        )
    }

    /**
     * Migration62To70, per portal: the items of the portal's built-in categories of [type] (4: radio, whose
     * stations have no link table): all stations for "0", the favourite ones for "-100".
     */
    @JvmStatic
    fun rebuildChannelState(database: SqliteDatabase, portalId: Long, type: Int) {
        database.execSQL(
            "update categories set items = (select count(*) from radio_channels r " +
                "where r.portal_id = categories.portal_id and (categories.category_id = '0' or r.favorite <> 0)) " +
                "where portal_id = ? and type = ? and category_id in ('0', '-100')",
            arrayOf<Any>(portalId, type)
        )
    }

    /**
     * Migration62To70, per portal: links the portal's movies of [type] (their category_type) to their category
     * of that type in category_movies, numbered in each category by the movies' position.
     */
    @JvmStatic
    fun rebuildCategoryOrder(database: SqliteDatabase, portalId: Long, type: Int) {
        database.execSQL(
            "insert or ignore into category_movies(`category_id`, `movie_id`, `position`) " +
                "select categories.id, movies.id, row_number() over (partition by categories.id order by movies.position, movies.id) " +
                "from movies inner join categories on categories.category_id = movies.category_id " +
                "and categories.portal_id = movies.portal_id and categories.type = movies.category_type " +
                "where movies.portal_id = ? and movies.category_type = ?",
            arrayOf<Any>(portalId, type)
        )
    }

    /** Migration62To70, once after the portals: the items of each category that holds movies, counted from its links. */
    @JvmStatic
    fun refreshAllStates(database: SqliteDatabase) {
        database.execSQL(
            "update categories set items = (select count(*) from category_movies cm where cm.category_id = categories.id) " +
                "where exists (select 1 from category_movies cm where cm.category_id = categories.id)"
        )
    }

    /**
     * Migration62To70's last step: the categories the migration made all-items or locked take their place in
     * the list (priority, see [CategoryType]).
     */
    @JvmStatic
    fun finalizeStates(database: SqliteDatabase) {
        database.execSQL("update categories set priority = ? where subtype = ?",
            arrayOf<Any>(CategoryType.ALL_ITEMS.value, CategorySubtype.ALL_ITEMS.value))
        database.execSQL("update categories set priority = ? where subtype = ?",
            arrayOf<Any>(CategoryType.LOCKED.value, CategorySubtype.LOCKED.value))
    }
}

class ChannelLoadException(cause: Throwable) : Exception(cause.message, cause)
