package unnamed

import java.io.File

/** The programmes of one channel and the cache file they are written to. */
data class ChannelEpgFile(val file: File, val channelId: String, val programs: ArrayList<Program>)
