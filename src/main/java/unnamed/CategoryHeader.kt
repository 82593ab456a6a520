package unnamed

/**
 * The header of a VOD screen (fragment_vod_header_modern, CategoryHeaderBinding): the content type
 * (2 VOD, else series) with its icon and name, the title under it, and whether the clock, the search
 * button, the type label and the filter are shown, and whether a shadow sets the header off (the VOD category
 * screen shows it while its category list is open).
 */
data class CategoryHeader @JvmOverloads constructor(
    @JvmField val type: Int,
    @JvmField val title: String,
    @JvmField val showClock: Boolean = true,
    @JvmField val showSearch: Boolean = false,
    @JvmField val showCategoryType: Boolean = true,
    @JvmField val hasFilter: Boolean = false,
    @JvmField val showShadow: Boolean = false,
)
