/*
 * Makes the movie list unfocusable when empty, first moving focus off it to the category list, or
 * to the confirm button when that list has no children.
 */
package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity

fun ManageVodCategoriesActivity.focusVodCategories(empty: Boolean) {
    if (empty) {
        if (movieList.isFocused) {
            if (categoryList.childCount != 0) {
                categoryList.requestFocus()
            } else {
                binding.btnConfirm.requestFocus()
            }
        }
        movieList.apply {
            isFocusable = false
        }
    } else {
        movieList.apply {
            isFocusable = true
        }
    }
}
