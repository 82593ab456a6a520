package unnamed

import android.view.View

/**
 * The edit-favourites binding's lists under the names HeaderArrowUpdater reads them by. The layout has
 * no list of favourite categories: the favourite category edited stands in the header (categoryHeader,
 * which takes no focus).
 */
val CategoryBindingBase.categoryList: View get() = categories
val CategoryBindingBase.channelList: View get() = channels
val CategoryBindingBase.favoriteCategoryList: View get() = categoryHeader
val CategoryBindingBase.favoriteChannelList: View get() = favoriteChannels
