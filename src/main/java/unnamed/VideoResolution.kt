package unnamed

/**
 * The class of the playing video by its height (BasePlayer.getResolutionClass), with the label the info bar
 * shows for it ([displayName]).
 */
enum class VideoResolution(@JvmField val displayName: String) {
    NOT_AVAILABLE(""),
    SD("SD"),
    HD("HD"),
    FULL_HD("Full HD"),
    UHD_2K("2K"),
    UHD_4K("4K"),
    UHD_5K("5K"),
    UHD_8K("8K"),
}
