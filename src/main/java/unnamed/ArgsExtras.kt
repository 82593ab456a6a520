package unnamed

import android.content.Intent

/** Typed reads of the dialogs' "args" extra (API 33 and later). */
object ArgsExtras {
    @JvmStatic
    fun toggleArgs(intent: Intent): ToggleArgs? =
        intent.getParcelableExtra("args", ToggleArgs::class.java)

    @JvmStatic
    fun catchUpArgs(intent: Intent): CatchUpStopArgs? =
        intent.getParcelableExtra("args", CatchUpStopArgs::class.java)

    @JvmStatic
    fun channelHistoryArgs(intent: Intent): ChannelHistoryParams? =
        intent.getParcelableExtra("args", ChannelHistoryParams::class.java)
}
