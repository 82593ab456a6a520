/*
 * Shows the categories under categoryId as a vertical row list, one CategoryItem row for each.
 * loadCategories reads them from the repository's DAO and hides empty ones unless
 * showEmptyCategories is set. If nothing is left, it runs a CategoryLoadBlock on the database and
 * adds the all-items categories instead. After setItems it tries to keep the previous selection,
 * and reloadCategories supplies the currently selected category for that. categoryRepository must
 * be set before any load.
 */
package com.obretix.mygicaiptv.tv.views.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.Category
import unnamed.CategoryDaoImpl
import unnamed.CategoryItem
import unnamed.CategoryItemView
import unnamed.CategoryLoadBlock
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.Item
import unnamed.RowListView
import unnamed.VerticalListBinding
import unnamed.loadCategories
import unnamed.runOnDatabase

class CategoryListModern(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    lateinit var categoryRepository: CategoryRepository
    lateinit var binding: VerticalListBinding
    var categoryId = 0L
    var showEmptyCategories = true

    override fun isRadioCategoryList() = true

    suspend fun reloadCategories(): Boolean {
        val currentCategory = getSelectedItemOrNull() as CategoryItem?

        return loadCategories(currentCategory?.category)
    }

    suspend fun loadCategories(selectedCategory: Category?): Boolean {
        val categories = (categoryRepository.categoryDao as CategoryDaoImpl).getCategories(categoryId).filter {

            // A category is kept if showEmptyCategories is true, if itemCount is above 0, or if
            // its subtype is CENSORED or ALL_ITEMS. With the flag false, a category with 0 items
            // and any other subtype is dropped.
            showEmptyCategories || it.itemCount > 0 || it.subtype == CategorySubtype.CENSORED || it.subtype == CategorySubtype.ALL_ITEMS
        }.map {

            CategoryItem(it)
        }.toMutableList()

        // When the filter leaves nothing, a CategoryLoadBlock for ALL_ITEMS runs on the DAO's
        // database, and the repository's ALL_ITEMS result for this categoryId is added to the
        // list.
        if (categories.isEmpty()) {
            val dao = categoryRepository.categoryDao as CategoryDaoImpl
            runOnDatabase(dao.database, CategoryLoadBlock(dao, categoryId, 1, CategorySubtype.ALL_ITEMS, 1))

            val fallbackCategories = categoryRepository.loadCategories(categoryId, 1, CategorySubtype.ALL_ITEMS, false)
            categories.addAll(fallbackCategories.map {

                CategoryItem(it)
            })
        }

        setItems(ArrayList<Item>(categories))

        // Returns true only when the previous category's id is found and selected. Otherwise the
        // first row is selected, the rows are redrawn, listeners are notified and false is
        // returned.
        if (selectedCategory != null && selectItem(selectedCategory.id)) {
            return true
        } else {
            setSelectedItemIndex(0)
            refreshLayout()
            notifySelectionChanged()
        }

        return false
    }

    override fun inflateViews(inflater: LayoutInflater) {
        binding = VerticalListBinding.inflate(inflater, this, true)
    }

    override fun getParentView(): ViewGroup {
        return binding.categoryParent
    }

    override fun createRowView(context: Context): View {
        return CategoryItemView(context)
    }

    override fun bindItemView(selected: Boolean, view: View, item: Item) {
        val categoryView = view as CategoryItemView
        val category = item as CategoryItem

        categoryView.category = category
        categoryView.isSelected = selected
        super.bindItemView(selected, categoryView, category)
    }

    override fun createItem(position: Int): Item {
        // Rows created before data arrives hold an empty category.
        val category = Category.createEmpty()

        return CategoryItem(category)
    }
}
