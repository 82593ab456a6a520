package unnamed

/**
 * Written (in no first-commit file): the owner of the player-state tests isStreamFailed and isRestartRequired, which
 * PlayerStateChecker (their function references, bodies inlined there) names. Its callers read nothing else of it.
 */
object PlayerStateUtils
