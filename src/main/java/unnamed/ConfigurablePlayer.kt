package unnamed

import java.util.EnumSet

/** A player that can switch its engine (PlayerManager's selectPlayer); catch-up picks ExoPlayer through it. */
interface ConfigurablePlayer {
    fun selectPlayer(id: PlayerId, flags: EnumSet<ChangePlayerFlags>)
}
