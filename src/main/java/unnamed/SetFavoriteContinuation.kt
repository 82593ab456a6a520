/*
 * Sets the favourite flag on this fragment's channelExtras to the given value.
 */
package unnamed

internal fun LiveTvFragment.applyFavorite(
    favorite: Boolean,
) {
    channelExtras.setFavorite(favorite)
}
