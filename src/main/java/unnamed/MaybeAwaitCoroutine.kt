/*
 * Inline alias that returns await()'s result as a nullable outcome.
 */
package unnamed

internal suspend inline fun EpgWorker.awaitMaybe(): EpgCycleOutcome? = await()
