package unnamed

/** Written (no first-commit file): the guide model TimeWindowEpgLoadLambda sets a time window on and loads it through. */
interface EpgTimeWindowModel {
    var timeWindow: TimeWindow

    suspend fun loadTimeWindowEpg(window: TimeWindow, provider: EpgProvider)
}
