/*
 * Each callback writes a new program state onto the ChannelInfo and then asks the channel list to
 * refresh the entry for channelId. A failure stores ProgramLoadFailed with a retry instant 10
 * seconds ahead. A cancellation clears the program to null, and a result stores the first program
 * or NoProgram when the list is empty. The setProgram call always comes before updateEpgState, so
 * the refresh reads the new state.
 */
package unnamed;

import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;

import timber.log.Timber;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the outcome of a program load on the channel and refreshes the channel's entry in the list.
 */
public final class ProgramLoadCallback implements EpgCallback
{
    public final ChannelInfo channel;
    public final ChannelListModern channelList;
    /**
     * Passed separately from channel; the refresh in the list uses this id, not channel.getId().
     */
    public final long channelId;

    public ProgramLoadCallback(ChannelInfo channel, ChannelListModern channelList, long channelId)
    {
        this.channel = channel;
        this.channelList = channelList;
        this.channelId = channelId;
    }

    @Override
    public final void onError(EpgError failure)
    {
        Timber.Forest.getClass();
        channel.getId();
        channel.getName();
        Intrinsics.checkNotNullParameter(failure, "failure");
        // retry after 10 seconds
        Instant retryVal = Instant.now().plusSeconds(10L);
        Intrinsics.checkNotNullExpressionValue(retryVal, "now().plusSeconds(RETRY_ON_FAILURE_TIMEOUT_SEC)");
        // The failure and its retry instant (now + 10 s) are kept together so later code can tell
        // when a reload is due.
        channel.setProgram(new ProgramLoadFailed(failure, retryVal));
        int initialIndex = ChannelListModern.initialIndex;
        channelList.updateEpgState(channelId);
    }

    @Override
    public final void onCancelled()
    {
        Timber.Forest.getClass();
        channel.getId();
        channel.getName();

        // Null is different from NoProgram: it marks a cancelled load, whereas NoProgram marks a
        // completed load that found nothing.
        channel.setProgram(null);
        int initialIndex = ChannelListModern.initialIndex;
        channelList.updateEpgState(channelId);
    }

    @Override
    public final void onResult(EpgResult result)
    {
        ProgramState programState;

        // Only the first program of the result is kept; any further ones are ignored.
        EpgProgram program = (EpgProgram) kotlin.collections.CollectionsKt.firstOrNull(result.getPrograms());
        if (program != null)
        {
            programState = new ProgramLoaded(program);
        }
        else
        {
            programState = NoProgram.INSTANCE;
        }
        Timber.Forest.getClass();
        channel.getId();
        channel.getName();

        channel.setProgram(programState);
        int initialIndex = ChannelListModern.initialIndex;
        channelList.updateEpgState(channelId);
    }
}
