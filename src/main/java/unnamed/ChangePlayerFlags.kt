package unnamed

import java.util.EnumSet

/**
 * How PlayerManager switches its engine: play again if stopped, bind the new engine to the view, save the choice,
 * build it again even when it is the engine in use (the menu's player and buffer time screens).
 */
enum class ChangePlayerFlags {
    FORCE_PLAY_IF_STOPPED,
    FORCE_BIND_TO_VIEW,
    SAVE_PLAYER,
    FORCE_SELECT_PLAYER;

    companion object {
        /** A switch that is not saved. */
        fun defaults(): EnumSet<ChangePlayerFlags> = EnumSet.noneOf(ChangePlayerFlags::class.java)
    }
}
