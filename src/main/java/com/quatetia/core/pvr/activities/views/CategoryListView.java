/*
 * Shows CategoryItem entries as rows of CategoryItemView inside an inflated binding. RowListView
 * calls inflateViews to build the binding, createRowView to make each row, and bindItem to fill a
 * row and mark its focus. getParentView hands back the binding's container, the view that holds
 * the rows.
 */
package com.quatetia.core.pvr.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import unnamed.ApiResolver;
import unnamed.CategoryItem;
import unnamed.CategoryListViewBinding;
import unnamed.CategoryItemView;
import unnamed.Item;
import unnamed.RowListView;

/** @noinspection unused*/
public class CategoryListView extends RowListView {
    public static final int DEFAULT_INDEX = 0;
    public AppDatabase database;
    public ApiResolver repository;
    public CategoryListViewBinding binding;

    public CategoryListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bindItem(final boolean hasFocus, final View view, final Item item) {
        // This cast holds because createRowView only creates CategoryItemView rows. Changing the row
        // view type means changing this cast too.
        final CategoryItemView renderer = (CategoryItemView) view;
        final CategoryItem category = (CategoryItem) item;
        // Category and selected state are set before the base bindItem runs, so the base class
        // works on a row that already shows the new item.
        renderer.setCategory(category);
        renderer.setSelected(hasFocus);
        super.bindItem(hasFocus, renderer, category);
    }

    @Override
    public final void inflateViews(final LayoutInflater v) {
        // Attaching to this view makes the inflated layout a child of the list; binding stays null
        // until this runs.
        this.binding = CategoryListViewBinding.inflate(v, this, true);
    }

    @Override
    public final View createRowView(final Context context) {
        return new CategoryItemView(context);
    }

    @Override
    public ViewGroup getParentView() {
        // Depends on inflateViews having run first; before that binding is null and this call
        // throws.
        return this.binding.container;
    }
}
