package unnamed

import androidx.databinding.BaseObservable

/**
 * The add-category dialog's model: the name typed in it, filled with the category's name when it
 * renames one (the dialog adds or renames through the first commit's CreateCategoryLambda).
 */
class AddCategoryModel(private val categoryRepository: CategoryRepository) : BaseObservable() {
    var name: String = ""
        set(value) {
            field = value
            notifyChange()
        }
}
