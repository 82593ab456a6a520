package unnamed

/** The class of the playing video by its height (BasePlayer.getResolutionClass); PlayerManager names it ResolutionClass. */
enum class VideoResolution {
    NOT_AVAILABLE,
    SD,
    HD,
    FULL_HD,
    UHD_2K,
    UHD_4K,
    UHD_5K,
    UHD_8K,
}

/** [VideoResolution] under the name PlayerManager gives it. */
typealias ResolutionClass = VideoResolution
