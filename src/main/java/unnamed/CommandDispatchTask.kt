/*
 * Writes a channel's programs gzipped to its EPG file; an IOException is logged with the channel
 * id and not rethrown.
 */
package unnamed

import java.io.IOException

class CommandDispatchTask(
    private val provider: XmlEpgProvider,
    private val cmd: ChannelEpgFile,
) {
    suspend fun run() {
        try {
            provider.epgSerializer.writeGzip(cmd.file, cmd.programs)
        } catch (th: IOException) {
            Log2.w("EPG file was not updated ${cmd.channelId}", th)
        }
    }
}
