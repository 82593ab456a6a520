/*
 * One RxJava Consumer class whose kind picks how accept() reacts to each emitted value on behalf
 * of a LiveTvFragment. Kinds 0–2 handle playlist items through onPlaylistItem: kind 0 selects the
 * item in the channel list state, kind 1 makes its channel current and resets the playback
 * position to now, and kind 2 launches a channel load in the fragment's lifecycle scope. Kind 3
 * stores a timeshift status and kind 4 tunes a category/channel pair. Kinds 5 and 7 store
 * disposables, and kind 6 hides the overlay. Any other kind treats the value as a list of
 * recording tasks and shows PVR info for the current channel.
 */
package unnamed;

import timber.log.Timber;
import android.util.Pair;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer2 implements Consumer
{
    /**
     * The same kind value drives the branch in accept, onPlaylistItem and addDisposable; the casts
     * in accept assume the emitted value has the type that kind expects, otherwise a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final LiveTvFragment owner;

    public StateConsumer2(LiveTvFragment liveTvFragment, int i)
    {
        this.kind = i;
        this.owner = liveTvFragment;
    }

    /**
     * Called from accept for kinds 0–2; kind 2, and any kind other than 0 or 1, falls into the
     * default branch.
     */
    public final void onPlaylistItem(TvPlaylistItem item)
    {
        switch (kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter(item, "it");

                ChannelListState pageLoader = owner.channelListState;
                pageLoader.getClass();

                Timber.Forest.getClass();
                // indexOf uses equals; an item missing from the list throws IllegalStateException,
                // so currentIndex is only ever set to a valid position.
                int indexOf = pageLoader.items.indexOf(item);
                if (indexOf < 0) {
                    throw new IllegalStateException();
                }
                pageLoader.currentIndex = indexOf;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(item, "p0");

                int defaultPage = LiveTvFragment.DEFAULT_PAGE;
                owner.getClass();

                Timber.Forest.getClass();

                owner.setCurrentChannel(item.channel);
                Instant now = Instant.now();
                Intrinsics.checkNotNullExpressionValue(now, "now()");
                // The position starts from the current instant, so switching channels shows the
                // live point of the new channel.
                owner.updatePlaybackPosition(new PlaybackPosition(now, PositionStatus.NONE, true), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "channel");

                LiveTvFragment liveTvFragment = owner;
                Timber.Forest.getClass();
                // Running the load in the fragment's lifecycle scope ties it to the fragment, so
                // it is cancelled when the fragment is destroyed.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(liveTvFragment), null, null, new ChannelLoadBlock(liveTvFragment, item), 3);
                return;
        }
    }

    @Override
    public final void accept(Object obj)
    {
        // Match flag used only by the default branch; it starts at 0 and is set to 1 just before
        // the search stops.
        int i = 0;

        switch (kind)
        {
            case 0:
                onPlaylistItem((TvPlaylistItem) obj);
                return;
            case 1:
                onPlaylistItem((TvPlaylistItem) obj);
                return;
            case 2:
                onPlaylistItem((TvPlaylistItem) obj);
                return;
            case 3:
                TimeshiftStatus timeshiftStatus = (TimeshiftStatus) obj;
                Intrinsics.checkNotNullParameter(timeshiftStatus, "it");

                owner.getPlayerState().setTimeshiftStatus(timeshiftStatus);
                return;
            case 4:
                Pair channelAndCategory = (Pair) obj;
                Intrinsics.checkNotNullParameter(channelAndCategory, "pair");
                LiveTvFragment liveTvFragment2 = owner;
                // If tuning is blocked or suspended, the pair is dropped without tuning and
                // without any other effect.
                if (!liveTvFragment2.tuningBlocked && !liveTvFragment2.tuningSuspended)
                {
                    Category first = (Category) channelAndCategory.first;
                    long id = first.getId();
                    Object second = channelAndCategory.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    // Tunes using the category's id together with the channel taken from the
                    // pair's second element.
                    LiveTvFragmentKt.tuneChannel(liveTvFragment2, id, (DBChannel) second, true);
                    return;
                }
                return;
            case 5:
                addDisposable((Disposable) obj);
                return;
            case 6:
                ((Number) obj).longValue();
                owner.setOverlayVisible(false);
                return;
            case 7:
                addDisposable((Disposable) obj);
                return;
            default:
                List tasks = (List) obj;
                Intrinsics.checkNotNullParameter(tasks, "tasks");
                Timber.Forest.getClass();
                DBChannel dbChannel = owner.getCurrentChannel();
                // With no current channel the id falls back to 0, so only tasks whose channel id
                // is 0 can match.
                long channelId = dbChannel != null ? dbChannel.getId() : 0L;
                Iterator it = tasks.iterator();
                Object next;
                // first task on the current channel that is idle or awaiting its url
                while (true)
                {
                    // Picks the first task on the current channel that is idle or awaiting its
                    // URL, e.g. tasks [A on 5 recording, B on 5 idle] with current channel 5 skip
                    // A and pick B.
                    if (it.hasNext())
                    {
                        next = it.next();
                        RecordingTaskData taskData = (RecordingTaskData) next;
                        if (taskData.getChannelId() == channelId)
                        {
                            if (taskData.isIdleOrAwaitingUrl()) {
                                i = 1;
                            }
                            if (i != 0)
                            {
                                break;
                            }
                        }
                    }
                    else
                    {
                        // Running out of tasks leaves next null, which later yields an empty
                        // PvrInfo.
                        next = null;
                        break;
                    }
                }
                RecordingTaskData channelTask = (RecordingTaskData) next;
                PvrInfo pvrInfo;
                if (channelTask != null)
                {
                    RecordingStatus2 status = channelTask.getStatus();
                    Intrinsics.checkNotNullExpressionValue(status, "task.status");
                    LocalDateTime starts = channelTask.getStarts().currentLocalDateTime();
                    LocalDateTime ends = channelTask.getEnds().currentLocalDateTime();
                    // The status is converted between the two enums by name, so RecordingStatus
                    // needs a constant with the same name or valueOf throws
                    // IllegalArgumentException.
                    pvrInfo = new PvrInfo(RecordingStatus.valueOf(status.name()), starts, ends);
                }
                else
                {
                    pvrInfo = new PvrInfo();
                }
                Timber.Forest.getClass();
                owner.getBinding().setRecording(pvrInfo);
                return;
        }
    }

    /**
     * Both branches add to the fragment's disposables in the same way; kinds 5 and 7 reach this
     * method.
     */
    public final void addDisposable(Disposable disposable)
    {
        LiveTvFragment liveTvFragment = owner;
        switch (kind)
        {
            case 5:
                Intrinsics.checkNotNullParameter(disposable, "disposable");
                liveTvFragment.disposables.add(disposable);
                return;
            default:
                Intrinsics.checkNotNullParameter(disposable, "disposable");
                liveTvFragment.disposables.add(disposable);
                return;
        }
    }
}
