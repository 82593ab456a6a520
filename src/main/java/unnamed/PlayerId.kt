package unnamed

/**
 * The video player the user picks for live TV or VOD. The settings row stores [value] in player_id
 * and vod_player_id ('exo' by default); NOT_SELECTED has no value and is stored as NULL. [id] is the
 * player's number in databases before those columns held text.
 */
enum class PlayerId(val id: Int, val value: String?) {
    EXO(0, "exo"),
    VLC(1, "vlc"),
    EXTERNAL(2, "external"),
    NOT_SELECTED(-1, null),
    /** The app's own player of the first commit's PlayerType (PlayerTypeSwitchMap); no setting picks it. */
    INTERNAL(3, "internal"),
}
