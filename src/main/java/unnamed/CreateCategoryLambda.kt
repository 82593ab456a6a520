/*
 * Saves the name typed in the category dialog, either as a new user category or as a rename of an
 * existing one, depending on which arguments the activity holds. The result goes to addCategory.
 * Both branches run their DAO statement inside a database transaction that is ended in finally, so
 * a failing statement is not committed.
 */
package unnamed

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity
import java.util.UUID

internal suspend fun AddCategoryActivity.createCategory(categoryName: String) {
    val arguments = this.arguments

    if (arguments is CreateCategoryArguments) {
        val categoryRepository = this.categoryRepository.get() as CategoryRepository
        // The id 0 with a random UUID string lets the insert assign the real row id, which is
        // returned and logged below.
        val newCategory = Category(
            0L,
            arguments.parentId,
            UUID.randomUUID().toString(),
            arguments.apiTypeId,
            CategorySubtype.USER,
            null,
            categoryName,
            null,
            false,
            false,
            null,
            null,
            false,
            CategoryType.FAVORITES_USER,
            CategoryCreator.USER
        )
        val dao = categoryRepository.categoryDao as CategoryDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        val newCategoryId: Long = try {
            val insertedId = dao.insertionAdapter.insertAndReturnId(newCategory)
            database.setTransactionSuccessful()
            insertedId
        } finally {
            database.endTransaction()
        }
        LogUtils.logId(newCategoryId, Logger.Default)
        addCategory(newCategoryId, false)
    } else if (arguments is RenameCategoryArguments) {
        val categoryRepository = this.categoryRepository.get() as CategoryRepository
        val dao = categoryRepository.categoryDao as CategoryDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val renameStatement = dao.renameStatement
        val statement = renameStatement.acquire()
        // The name fills the first two placeholders of the rename statement and the category id
        // fills the third.
        statement.bindString(1, categoryName)
        statement.bindString(2, categoryName)
        val categoryId = arguments.categoryId
        statement.bindLong(3, categoryId)
        database.beginTransaction()
        val updatedRows = try {
            val rows = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            rows
        } finally {
            database.endTransaction()
            renameStatement.release(statement)
        }
        // The flag is true only when the update touched at least one row, so an id with no row
        // gives false.
        addCategory(categoryId, updatedRows > 0)
    }
}
