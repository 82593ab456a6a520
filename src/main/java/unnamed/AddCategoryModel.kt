package unnamed

import androidx.databinding.BaseObservable
import java.util.UUID

/**
 * The add-category dialog's model: the name typed in it, filled with the category's name when it
 * renames one; adds a user category (live TV type 1, radio type 4) or renames, as CreateCategoryLambda did.
 */
class AddCategoryModel(private val categoryRepository: CategoryRepository) : BaseObservable() {
    var name: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    fun load(args: AddCategoryArgs) {
        if (args is CreateCategoryArgs) {
            val category = categoryRepository.categoryDao.getCategoryById(args.categoryId) ?: return
            name = category.customName ?: category.name
        }
    }

    /** The new category's row id, or the renamed category's id. */
    fun addCategory(args: AddCategoryArgs, isRadio: Boolean): Long {
        val categoryName = name
        val dao = categoryRepository.categoryDao as CategoryDaoImpl
        val database = dao.database
        return when (args) {
            is NewCategoryArgs -> {
                val newCategory = Category(
                    0L, args.portalId, UUID.randomUUID().toString(), if (isRadio) 4 else 1, CategorySubtype.USER, null,
                    categoryName, null, false, false, null, null, false, CategoryType.FAVORITES_USER, CategoryCreator.USER
                )
                database.runInTransaction<Long> { dao.insertionAdapter.insertAndReturnId(newCategory) }
            }
            is CreateCategoryArgs -> {
                val statement = dao.renameStatement.acquire()
                statement.bindString(1, categoryName)
                statement.bindString(2, categoryName)
                statement.bindLong(3, args.categoryId)
                try {
                    database.runInTransaction<Int> { statement.executeUpdateDelete() }
                } finally {
                    dao.renameStatement.release(statement)
                }
                args.categoryId
            }
        }
    }
}
