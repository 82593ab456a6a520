package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.Category
import unnamed.CategoryItem
import unnamed.CategoryItemView
import unnamed.Item
import unnamed.RowListView
import unnamed.VerticalListBinding

/**
 * The category list on the left of the VOD screens (VodCategoryActivity, VodGridActivity): the portal's movie or
 * series categories, one CategoryItem row each, as the screens' category observer sets them.
 */
class CategoryList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {
    lateinit var binding: VerticalListBinding

    override fun inflateViews(inflater: LayoutInflater) {
        binding = VerticalListBinding.inflate(inflater, this, true)
    }

    override fun getParentView(): ViewGroup = binding.categoryParent

    override fun createRowView(context: Context): View = CategoryItemView(context)

    override fun bindItemView(selected: Boolean, view: View, item: Item) {
        val categoryView = view as CategoryItemView
        categoryView.category = item as CategoryItem
        categoryView.isSelected = selected
        super.bindItemView(selected, categoryView, item)
    }

    // Placeholder rows hold an empty category until real items are set.
    override fun createItem(position: Int): Item = CategoryItem(Category.createEmpty())
}
