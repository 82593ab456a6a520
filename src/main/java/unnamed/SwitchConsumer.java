/*
 * Routes items from many RxJava subscriptions to their receivers. accept reads kind, casts the
 * item and the target to what that kind expects, and either handles the item inline or passes it
 * to a helper. Each helper switches on kind again, so one helper serves several kinds. A target of
 * the wrong type for its kind ends in a ClassCastException. Kinds 0 through 23 have their own
 * cases, and any other value falls to the default reminder handler.
 */
package unnamed;

import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.valneza.launcher.view.network.WiFiIconView;
import com.quatetia.core.module.vod.activity.VodDownloadsActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.obretix.mygicaiptv.MainActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import retrofit2.HttpException;

import java.io.IOException;
import androidx.lifecycle.LifecycleOwnerKt;

// One consumer class shared by many subscriptions: kind selects the handler, target is its receiver.
public final class SwitchConsumer implements Consumer {

    /**
     * Receiver for every item; its runtime type is set by kind and ranges from activities to
     * subjects.
     */
    public final Object target;
    /**
     * Fixed at construction; it picks the branch in accept and again inside whichever helper that
     * branch calls.
     */
    public final int kind;

    public SwitchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                // Kind 0 stores the latest configuration on the provider, replacing the previous
                // one.
                final TmdbConfiguration configuration = (TmdbConfiguration) o;
                Intrinsics2.checkNotNullParameter(configuration, "it");
                ((TmdbConfigProvider) target).configuration = configuration;
                return;
            }
            // Kinds 1 and 2 both go to onItem, which tells them apart by kind.
            case 1:
                onItem((ValueEvent) o);
                return;
            case 2:
                onItem((ValueEvent) o);
                return;
            // Kinds 3 and 20 pass the number to handleIndex as an int.
            case 3:
                handleIndex(((Number) o).intValue());
                return;
            case 4: {
                final Download progress = (Download) o;
                Intrinsics2.checkNotNullParameter(progress, "progress");
                final DownloadProgressHandler handler = (DownloadProgressHandler) target;
                handler.getClass();
                Log2.tree.getClass();
                // The repository is fetched from its provider for each progress item. The item's
                // download id is then stored against the handler's file id.
                final FileDownloadRepository repository = handler.repositoryProvider.get();
                final long downloadId = progress.downloadId;
                repository.updateDownloadId(handler.fileId, downloadId);
                return;
            }
            case 5: {
                final NamedValue result = (NamedValue) o;
                Intrinsics2.checkNotNullParameter(result, "result");
                Log2.tree.getClass();
                final VodDownloadsActivity vodDownloadsActivity = (VodDownloadsActivity) target;
                // Binds the received result as the model of the activity's binding.
                vodDownloadsActivity.getBinding().setModel(result);
                return;
            }
            // Kinds 6, 11, 19 and 21 each cast the item to Throwable and share onError.
            case 6:
                onError((Throwable) o);
                return;
            // Kinds 7, 17 and 18 share onPosition, where no branch uses the long value itself.
            case 7:
                onPosition(((Number) o).longValue());
                return;
            // Kinds 8 and 10 share onPositionChanged, and kinds 9 and 23 share onPlaybackState.
            case 8:
                onPositionChanged((PlaybackPosition) o);
                return;
            case 9:
                onPlaybackState((PlayerState) o);
                return;
            case 10:
                onPositionChanged((PlaybackPosition) o);
                return;
            case 11:
                onError((Throwable) o);
                return;
            case 12: {
                // The player's result stream carries Any.
                final Object update = o;
                // Any non-null item is pushed to the BehaviorSubject, which also replays its
                // latest item to later subscribers.
                Intrinsics2.checkNotNullParameter(update, "p0");
                ((BehaviorSubject) target).onNext(update);
                return;
            }
            case 13: {
                final Recording recording = (Recording) o;
                final RecordingBinding binding = ((RecordingGridActivity) target).binding;
                // A binding not yet set raises the uninitialized-property error instead of binding
                // the recording.
                if (binding == null) {
                    Intrinsics2.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.setRecording(recording);
                return;
            }
            case 14: {
                final NewScheduleArgs task = (NewScheduleArgs) o;
                Intrinsics2.checkNotNullParameter(task, "task");
                ((ScheduleManagerActivity) target).scheduleLauncher.launch(task);
                return;
            }
            case 15: {
                final KeepAliveMessage keepAliveMessage = (KeepAliveMessage) o;
                Intrinsics2.checkNotNullParameter(keepAliveMessage, "response");
                ((KeepAliveClient) target).getClass();
                Log2.tree.getClass();
                return;
            }
            case 16: {
                final PlayerStateInfo playerState = (PlayerStateInfo) o;
                Intrinsics2.checkNotNullParameter(playerState, "<name for destructuring parameter 0>");
                Log2.tree.getClass();
                // ERROR reports FAILED with RECORDER_DIED, and STOPPED reports FINISHED with
                // NO_ERROR; any other state is ignored.
                switch (playerState.getState()) {
                    case ERROR: {
                        RecordingStatus2 status = RecordingStatus2.FAILED;
                        ErrorCode error = ErrorCode.RECORDER_DIED;
                        ((StreamRecorder) target).notifyStatus(status, error);
                        break;
                    }
                    case STOPPED: {
                        RecordingStatus2 status2 = RecordingStatus2.FINISHED;
                        ErrorCode error2 = ErrorCode.NO_ERROR;
                        ((StreamRecorder) target).notifyStatus(status2, error2);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 17:
                onPosition(((Number) o).longValue());
                return;
            case 18:
                onPosition(((Number) o).longValue());
                return;
            case 19:
                onError((Throwable) o);
                return;
            case 20:
                handleIndex(((Number) o).intValue());
                return;
            case 21:
                onError((Throwable) o);
                return;
            case 22: {
                final PortalStatus status3 = (PortalStatus) o;
                Intrinsics2.checkNotNullParameter(status3, "status");
                Log2.tree.getClass();
                // Only DISABLED acts, in this order: run the portal collector through
                // CoroutineUtils.runBlocking, stop playback as a user action, then launch the
                // follow-up continuation in the activity's lifecycle scope.
                if (status3 == PortalStatus.DISABLED) {
                    MainActivity activity = (MainActivity) target;
                    CoroutineUtils.runBlocking(new MainActivityPortalCollector(activity, null));
                    PlayerSource source = PlayerSource.USER;
                    activity.getPlaybackViewModel().stopPlayback(source);
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new MainActivityCommonUtilsContinuation(activity, null), 3);
                }
                return;
            }
            case 23:
                onPlaybackState((PlayerState) o);
                return;
            // Any kind not handled above treats the item as a pending reminder.
            default: {
                final PendingReminder task = (PendingReminder) o;
                Intrinsics2.checkNotNullParameter(task, "task");
                Log2.tree.getClass();
                TimeSource2 timeSource2 = (TimeSource2) target;
                // The task is published on the tasks subject before refresh runs with its id.
                timeSource2.tasks.onNext(task);
                timeSource2.refresh(task.getId());
                return;
            }
        }
    }

    /**
     * Kind 3 sets the Wi-Fi icon level. From accept, only kind 20 reaches the default branch,
     * which does no further work.
     */
    public final void handleIndex(int i) {
        switch (kind) {
            case 3:
                ((WiFiIconView) target).setLevel(i);
                return;
            default:
                Log2.tree.getClass();
                return;
        }
    }

    public final void onError(Throwable throwable) {
        switch (kind) {
            case 6:
                Intrinsics2.checkNotNullParameter(throwable, "t");
                // The loader object fills the %s in the logged message.
                Log2.tree.logError(throwable, "Cannot load episode model %s", (EpisodeModelLoader) target);
                return;
            case 11:
                Intrinsics2.checkNotNullParameter(throwable, "throwable");
                ((PlayerManager) target).eventSubject.onError(throwable);
                return;
            case 19: {
                final ApiManager apiManager = (ApiManager) target;
                apiManager.getClass();
                // HTTP and I/O failures first get a short type note. Every error is then logged
                // under the api-manager tag.
                if (throwable instanceof HttpException) {
                    Log2.tree.logMessage("HttpException error");
                } else if (throwable instanceof IOException) {
                    Log2.tree.logMessage("IOException error");
                }
                final AppLog.Logger tree = Log2.tree;
                tree.tag("[api-manager:generic]");
                tree.logThrowable(throwable);
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(throwable, "p0");
                final BuzzAppBase host = (BuzzAppBase) target;
                host.getClass();
                // The message includes the name of the thread that delivered the error.
                Log2.tree.logError(throwable, "RxJava error [Thread %s]", Thread.currentThread().getName());
                return;
            }
        }
    }

    public final void onItem(ValueEvent event) {
        switch (kind) {
            case 1: {
                Intrinsics2.checkNotNullParameter(event, "it");
                ((ValueTracker) target).value = event.value;
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(event, "it");
                ((SeriesApi) target).value = event.value;
                return;
            }
        }
    }

    public final void onPlaybackState(PlayerState playbackState2) {
        switch (kind) {
            case 9: {
                Intrinsics2.checkNotNullParameter(playbackState2, "state");
                final ChannelStateHolder channelStateHolder = (ChannelStateHolder) target;
                // These are the PlaybackStateCompat codes: 1 stopped, 3 playing, 2 paused, 7
                // error. Any other player state keeps 1.
                int state = 1;
                switch (playbackState2) {
                    case PLAYING:
                        state = 3;
                        break;
                    case PAUSED:
                        state = 2;
                        break;
                    case ERROR:
                        state = 7;
                        break;
                    default:
                        break;
                }
                // The state is stored before the session checks. The holder keeps the latest state
                // even with no session or an inactive one.
                channelStateHolder.playbackState = state;
                Log2.tree.getClass();
                final MediaSessionCompat session = channelStateHolder.session;
                if (session != null) {
                    // An inactive session gets no update, but the new state is already stored.
                    if (!session.isActive()) {
                        return;
                    }
                    final Player player = channelStateHolder.player;
                    // -1 marks the position unknown when nothing plays; otherwise it is the player
                    // position in epoch milliseconds.
                    final long n = player.isPlaying() ? player.getPosition().getPosition().toEpochMilli() : -1L;
                    final int e = channelStateHolder.playbackState;
                    // One action mask is used while playing (state 3) and a different one
                    // otherwise.
                    final long n2 = (e == 3) ? 3586 : 3588;
                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                    try {
                        session.setPlaybackState(new PlaybackStateCompat.Builder().setState(e, n, 1.0f, elapsedRealtime).setActions(n2).build());
                    }
                    catch (IllegalStateException ex) {
                        Log2.tree.getClass();
                    }
                }
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(playbackState2, "it");
                Log2.tree.getClass();
                // Kind 23 opens the player, passing false, only when the state is PLAYING.
                if (PlayerState.PLAYING == playbackState2) {
                    ((EpgCatchUpFragment) target).openPlayer(false);
                }
                return;
            }
        }
    }

    public final void onPosition(long n) {
        switch (kind) {
            case 7: {
                final MoviePlaybackActivity moviePlaybackActivity = (MoviePlaybackActivity) target;
                moviePlaybackActivity.setInfoBarVisible(false);
                return;
            }
            case 17: {
                final AppLog.Logger tree = Log2.tree;
                tree.getClass();
                final FileWatcher.WatchedFile watcher = (FileWatcher.WatchedFile) target;
                watcher.getClass();
                tree.getClass();
                final Disposable subscription = watcher.getDisposable();
                if (subscription != null) {
                    // The subscription is disposed before its reference and the callback are
                    // cleared; then the file observer stops watching.
                    subscription.dispose();
                }
                watcher.setDisposable(null);
                watcher.setCallback(null);
                watcher.getObserver().stopWatching();
                return;
            }
            default:
                ((TickListener) target).onTick();
                return;
        }
    }

    public final void onPositionChanged(PlaybackPosition recordingState) {
        switch (kind) {
            case 8: {
                Intrinsics2.checkNotNullParameter(recordingState, "position");
                final VirtualSeekController virtualSeekController = (VirtualSeekController) target;
                // Kind 8 hands the position to the seek controller; kind 10 below publishes it on
                // a PublishSubject, which only current subscribers see.
                virtualSeekController.dispatchPosition(recordingState);
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(recordingState, "p0");
                final PublishSubject publishSubject = (PublishSubject) target;
                publishSubject.onNext(recordingState);
                return;
            }
        }
    }
}
