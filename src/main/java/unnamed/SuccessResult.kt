package unnamed

/**
 * What a portal close/connect step hands to its success callback: the id of the portal it ends on
 * (0 when none is connected).
 */
class SuccessResult(val portalId: Long)
