package unnamed

/**
 * A page of the main screen that shows the player (the TV screen's channel lists, EPG catch-up): it holds the
 * player and takes each of its states (FlowObserver collects [Player.events] into [collectFlow]).
 */
interface PlayerHost {
    val player: Player

    /** One state of the player, as the page's own state subscription handles it. */
    fun collectFlow(state: PlayerStateInfo)
}
