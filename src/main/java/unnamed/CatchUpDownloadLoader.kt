/*
 * Fills the activity's program info view for the selected catch-up download, or clears it when
 * nothing is selected. The title, logo and description come from the download's metadata, the
 * channel that metadata names and that channel's EPG entry for the item.
 */
package unnamed

import com.quatetia.core.activities.CatchUpDownloadsActivity
import com.softbox.iptv.R

internal suspend fun CatchUpDownloadLoader(activity: CatchUpDownloadsActivity, model: DownloadItemViewModel?) {
    if (model == null) {
        activity.programInfoView().model = null

        return
    }

    val download: Download = model.download
    val downloadUtils: DownloadUtils = activity.downloadUtilsLazy.get()

    val metadata = downloadUtils.getMetadata<CatchUpMetadata>(download.metadata)

    // Metadata that does not parse as catch-up metadata stops the call here with an
    // IllegalStateException.
    checkNotNull(metadata) { "Invalid metadata type ${download.metadata}" }

    val channel = activity.channelRepository.getChannelById(metadata.channelId)

    // If the channel is not found, the title is the bare item name, with no logo and an empty
    // description.
    activity.programInfoView().model = NamedValue(
        channel?.let {
            activity.getString(R.string.download_catchup_full_program_name, it.getName(), model.name)
        } ?: model.name,
        channel?.logo,
        null,
        channel?.let {
            activity.epgDataManager.fetchChannelEpg(it.id, model.itemId.toString())?.description
        }.orEmpty(),
    )
}
