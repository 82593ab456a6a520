/*
 * Reports PlayerSource.APP to onStateReasonChanged first, then stops the player.
 */
package unnamed

internal fun Player.stopPlayer() {
    onStateReasonChanged(PlayerSource.APP)
    stop()
}
