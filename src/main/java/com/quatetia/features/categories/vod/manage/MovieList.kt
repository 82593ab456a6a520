/*
 * A RowListView that draws MovieModel rows in MovieItemView cells and adds typed helpers for
 * setting, selecting and scrolling. bindView marks a row selected from the selected flag and
 * activated only while the list itself has focus, so a row can be selected without being
 * activated.
 */
package com.quatetia.features.categories.vod.manage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.ListItem
import unnamed.MovieItemView
import unnamed.MovieModel
import unnamed.MovieType
import unnamed.RowListView

class MovieList(context: Context, attrs: AttributeSet?) : RowListView(context, attrs, 0) {

    override fun createRowView(context: Context): View {
        return MovieItemView(context)
    }

    override fun createItem(index: Int): ListItem {
        // These are placeholder rows with id equal to the index, for example index 3 gives id 3
        // and title "Channel 3".
        return MovieModel(index.toLong(), null, "Channel $index", null, MovieType.MOVIE, 10)
    }

    override fun bindView(selected: Boolean, view: View, item: ListItem) {
        val movieView = view as MovieItemView
        val movie = item as MovieModel
        super.bindView(selected, movieView, movie)
        movieView.setModel(movie)
        val focused = isFocused
        movieView.isSelected = selected
        movieView.isActivated = focused
    }

    override fun isRadioCategoryList(): Boolean {
        return true
    }

    /**
     * The distinct JVM name keeps this overload from clashing with the List-taking setItems after
     * type erasure. The movies are copied into a new List<ListItem>.
     */
    @JvmName("setMovies")
    fun setItems(movies: MutableList<MovieModel>) = setItems(movies.toList<ListItem>())

    fun selectById(id: Any?): Boolean = selectMatching(unnamed.ItemMatcher(id, 3))

    fun selectPosition(index: Int) = selectIndex(index)

    fun scrollToSelection() = scrollToSelection(false)
}
