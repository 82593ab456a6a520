/*
 * Looks up a channel by the id in the rename arguments and, when it is found, binds a model built
 * from that id and the channel's name (passed twice) to the activity's binding.
 */
package unnamed

import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity

/**
 * Suspend function for loading channel details for renaming
 */
internal class LoadChannelForRenameAction(
    private val activity: RenameChannelActivity,
    private val arguments: RenameArguments
) {
    suspend fun invoke() {
        val channelRepo = activity.channelRepository.get()

        val channel = channelRepo.getChannelById(arguments.channelId)

        // A missing channel leaves the binding as it was.
        if (channel != null) {
            activity.binding.setModel(
                ChannelModel(
                    arguments.channelId,
                    channel.getName(),
                    channel.getName()
                )
            )
        }
    }
}
