package unnamed

/**
 * A page of the main screen that shows the player (the TV screen's channel lists, EPG catch-up). The pages declare
 * their own player field; nothing is asked of them through this type.
 */
interface PlayerHost
