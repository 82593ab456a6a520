package unnamed

/** A seek engine's position callback that passes each position on to the player's position subject. */
class PlayerCallback(private val player: BasePlayer, @JvmField val kind: Int) : (PlaybackPosition) -> Unit {
    override fun invoke(position: PlaybackPosition) {
        player.getPositionSubject().onNext(position)
    }
}
