package unnamed

import java.time.Instant

/**
 * What a channel row knows of the programme on now (ChannelInfo.program; null: not asked yet or the
 * guide had nothing): a loaded programme, none, or a failed load with the time to ask again.
 */
sealed class ProgramState

/** The programme on now; the row asks again once it has [end]ed. */
class ProgramLoaded(val program: EpgProgram) : ProgramState() {
    val end: Instant
        get() = program.end
}

/** The guide has no programme on now for the channel: the row does not ask again. */
object NoProgram : ProgramState()

/** The load failed with [failure]; the row asks again from [end] on (the retry time). */
class ProgramLoadFailed(val failure: EpgError, val end: Instant) : ProgramState()

/** Whether the time [end] is past at [now]: a row's programme or retry time. */
fun endedBefore(end: Instant, now: Instant): Boolean = !end.isAfter(now)
