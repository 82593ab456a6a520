package unnamed

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The categories table over the app database (what Room generates for CategoryDao). The callers
 * reach its database as [db] or [database]. The sort is stored as the SortOrder's ordinal in sort_by
 * (-1: none) with the sort_asc flag, the category's kind (CategoryType) in priority, its creator by name.
 */
class CategoryDaoImpl(@JvmField val db: RoomDatabase) : CategoryDao {
    @JvmField val database: RoomDatabase = db

    /** Deletes the categories of portal (1). */
    @JvmField val deleteByPortalStatement = statement("delete from categories where portal_id = ?")
    /** Sets sort_by (1) and sort_asc (2) of every category of portal (3). */
    @JvmField val updateSortStatement = statement("update categories set sort_by = ?, sort_asc = ? where portal_id = ?")
    /** Renames category (3): its name (1) and the custom name it shows (2). */
    @JvmField val renameStatement = statement("update categories set name = ?, custom_name = ? where id = ?")

    /** Recounts the items of the category of portal (1), type (2) and category id (3). */
    @JvmField val portalUpdateStatement = statement(
        "update categories set items = (select count(*) from category_channels cc where cc.category_id = categories.id) " +
            "where portal_id = ? and type = ? and category_id = ?"
    )

    /**
     * Hides (1) or shows the categories of portal (2) and type (3); with (4) false only the regular
     * categories, with it true the collections (all items, favourites, locked, ...) too.
     */
    @JvmField val visibilityPool = statement(
        "update categories set is_hidden = ? where portal_id = ? and type = ? and (? or subtype = 0)"
    )

    /** Sets the position (1) of the category of id (2) (CategoryUpdateCallable branch 0, as the category order save binds it). */
    @JvmField val hidePool = statement("update categories set position = ? where id = ?")
    /** Clears the sort (sort_by -1: none) of the categories of portal (1) and type (2) (CategoryUpdateCallable branch 1). */
    @JvmField val sortPool = statement("update categories set sort_by = -1 where portal_id = ? and type = ?")

    /** Adds a new category row (its id 0: the table's next); insertAndReturnId gives the row id. */
    @JvmField val insertionAdapter = object : EntityInsertionAdapter<Category>(db) {
        override fun createQuery() =
            "insert or abort into categories (" + COLUMNS.joinToString() + ") values (" + COLUMNS.joinToString { "?" } + ")"

        override fun bind(statement: SupportSQLiteStatement, category: Category) = bindRow(statement, category)
    }

    private fun statement(sql: String) = object : SharedSQLiteStatement(db) {
        override fun createQuery() = sql
    }

    override fun getCategoryById(id: Long): Category? =
        db.query("select * from categories where id = ?", arrayOf(id)).use { if (it.moveToFirst()) toCategory(it) else null }

    override fun delete(id: Long) {
        db.openHelper.writableDatabase.delete("categories", "id = ?", arrayOf<Any>(id))
    }

    /** Its channels in the channel lists' query (ChannelDaoImpl.getChannels), numbered portal-wide. */
    override fun getCategoryWithChannelsSorted(id: Long, sortOrder: SortOrder, reversed: Boolean) =
        getCategoryById(id)?.let { it to ChannelDaoImpl(db).getChannels(id, it.subtype, sortOrder, reversed, false) }

    override fun getSortSettings(id: Long): SortOption? =
        db.query("select sort_by, sort_asc from categories where id = ?", arrayOf(id)).use {
            if (it.moveToFirst() && it.getInt(0) >= 0) SortOption(SortOrder.values()[it.getInt(0)], it.getInt(1) != 0) else null
        }

    override fun getCategory(type: Int, portalId: Long, categoryId: String): Category? = findCategory(type, portalId, categoryId)

    fun findCategory(type: Int, portalId: Long, categoryId: String?): Category? =
        db.query("select * from categories where portal_id = ? and type = ? and category_id = ? limit 1", arrayOf(portalId, type, categoryId))
            .use { if (it.moveToFirst()) toCategory(it) else null }

    override fun findCategory(portalId: Long, type: Int, subtype: CategorySubtype): Category? =
        db.query("select * from categories where portal_id = ? and type = ? and subtype = ? order by id limit 1", arrayOf(portalId, type, subtype.value))
            .use { if (it.moveToFirst()) toCategory(it) else null }

    override fun updateSortOption(portalId: Long, categoryId: String, type: Int, sortOrder: SortOrder, ascending: Boolean) {
        db.runInTransaction {
            db.compileStatement("update categories set sort_by = ?, sort_asc = ? where portal_id = ? and category_id = ? and type = ?").use { statement ->
            statement.bindLong(1, sortOrder.ordinal.toLong())
            statement.bindLong(2, if (ascending) 1 else 0)
            statement.bindLong(3, portalId)
            statement.bindString(4, categoryId)
            statement.bindLong(5, type.toLong())
            statement.executeUpdateDelete()
            }
        }
    }

    /** The portal's live TV categories (type 1) that are not hidden, in list order (priority, then position). */
    fun getCategories(portalId: Long): List<Category> =
        db.query("select * from categories where portal_id = ? and type = 1 and is_hidden = 0 order by priority desc, position", arrayOf(portalId))
            .use { c -> ArrayList<Category>().also { while (c.moveToNext()) it.add(toCategory(c)) } }

    /** The portal's first category in list order (priority, then position), or null. */
    fun findCategoryByPortal(portalId: Long): Category? =
        db.query("select * from categories where portal_id = ? order by priority desc, position limit 1", arrayOf(portalId))
            .use { if (it.moveToFirst()) toCategory(it) else null }

    /** Hides or shows the category. */
    /**
     * Stores the category, replaced when [replace] (Room's upsert), its id set as stored: CategoryRepository.hideCategory,
     * the save of each category a sync builds (LiveTvSyncer.saveCategories, ChannelSync, PortalCategoriesLoader2).
     */
    fun updateCategory(category: Category, replace: Boolean) {
        // A stored category keeps its row id, so the rows that pages and the history hold stay valid across a sync.
        if (replace && category.id == 0L) findCategory(category.type, category.portalId, category.categoryId)?.let { category.id = it.id }
        insert(category, replace)
    }

    /** Stores [count] as the item count of category [id]; the number of rows changed. */
    fun countItems(count: Int, id: Long): Int =
        db.compileStatement("update categories set items = ? where id = ?").use {
            it.bindLong(1, count.toLong())
            it.bindLong(2, id)
            db.runInTransaction<Int> { it.executeUpdateDelete() }
        }

    /** Deletes the portal's categories of [type] and [subtype] whose id is not in [categoryIds] (at most 996 ids); how many went. */
    fun deleteCategoriesNotIn(categoryIds: List<String>, portalId: Long, type: Int, subtype: CategorySubtype): Int =
        db.openHelper.writableDatabase.delete("categories",
            "portal_id = ? and type = ? and subtype = ? and category_id not in (${categoryIds.joinToString { "?" }})",
            (listOf<Any>(portalId, type, subtype.value) + categoryIds).toTypedArray())

    /** Adds a category of the portal, [type] and [subtype] for each id not stored yet (named by its id); how many were added. */
    fun insertCategories(categoryIds: List<String>, portalId: Long, type: Int, subtype: CategorySubtype): Int =
        db.compileStatement("insert or ignore into categories (portal_id, category_id, type, subtype, name) values (?, ?, ?, ?, ?)").use {
            var added = 0
            for (id in categoryIds) {
                it.bindLong(1, portalId)
                it.bindString(2, id)
                it.bindLong(3, type.toLong())
                it.bindLong(4, subtype.value.toLong())
                it.bindString(5, id)
                if (db.runInTransaction<Long> { it.executeInsert() } != -1L) added++
            }
            added
        }

    /** Writes the category: a new row when its id is 0; an existing row (same id or portal, type and category id) is replaced when [replace], else kept. */
    fun insert(category: Category, replace: Boolean): Boolean {
        val statement = db.compileStatement(
            "insert or " + (if (replace) "replace" else "ignore") + " into categories (" + COLUMNS.joinToString() + ") values (" +
                COLUMNS.joinToString { "?" } + ")"
        )
        // A new category takes the id it was stored under, as the backup restore reads it after the save.
        val rowId = statement.use { bindRow(it, category); db.runInTransaction<Long> { it.executeInsert() } }
        if (rowId != -1L && category.id == 0L) category.id = rowId
        return rowId != -1L
    }

    /** Binds the category's values in [COLUMNS] order; a new row (id 0) leaves its id to the table. */
    private fun bindRow(statement: SupportSQLiteStatement, category: Category) {
        val values = arrayOf<Any?>(
            category.id.takeIf { it != 0L }, category.portalId, category.categoryId, category.type, category.subtype.value,
            category.number, category.name, category.customName, category.isCensored, category.isLocked, category.isHidden,
            category.itemCount, category.order, category.sorting?.ordinal ?: -1, category.sortAsc, (category.kind ?: CategoryType.REGULAR).value,
            category.creator.value
        )
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is Boolean -> statement.bindLong(i + 1, if (value) 1 else 0)
                is Number -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindString(i + 1, value.toString())
            }
        }
    }

    companion object {
        @JvmField
        val COLUMNS = listOf(
            "id", "portal_id", "category_id", "type", "subtype", "number", "name", "custom_name", "is_censored",
            "is_user_locked", "is_hidden", "items", "position", "sort_by", "sort_asc", "priority", "created_by"
        )

        /** Maps the current row of a `select *` on categories. */
        @JvmStatic
        fun toCategory(c: Cursor): Category {
            fun i(name: String) = c.getColumnIndexOrThrow(name)
            fun int(name: String) = i(name).let { if (c.isNull(it)) null else c.getInt(it) }
            fun bool(name: String) = c.getInt(i(name)) != 0
            val subtype = c.getInt(i("subtype"))
            val sortBy = c.getInt(i("sort_by"))
            return Category(
                c.getLong(i("id")), c.getLong(i("portal_id")), c.getString(i("category_id")), c.getInt(i("type")),
                CategorySubtype.values().firstOrNull { it.value == subtype } ?: CategorySubtype.REGULAR, int("number"),
                c.getString(i("name")), i("custom_name").let { if (c.isNull(it)) null else c.getString(it) }, bool("is_censored"),
                bool("is_user_locked"), int("position"), if (sortBy >= 0) SortOrder.values().getOrNull(sortBy) else null,
                bool("is_hidden"), CategoryType.fromValue(c.getInt(i("priority"))), CategoryCreator.fromValue(c.getString(i("created_by")))
            ).apply { itemCount = c.getInt(i("items")); sortAsc = bool("sort_asc") }
        }
    }
}
