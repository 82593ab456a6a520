/*
 * Stores the new time window on the model, then loads EPG data for that stored window from the
 * given provider.
 */
package unnamed

@Suppress("ConstructorParameterNaming")
class TimeWindowEpgLoadLambda(
    private val epgModel: EpgTimeWindowModel,
    private val value: TimeWindow,
    private val provider: EpgProvider,
) {
    suspend operator fun invoke() {
        epgModel.timeWindow = value
        epgModel.loadTimeWindowEpg(epgModel.timeWindow, provider)
    }
}
