package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import androidx.recyclerview.widget.GridLayoutManager;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.views.StorageSlider;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * The library kinds of unnamed.DispatchRunnable5, which R8 merged into the app's class: copies of the libraries' own
 * private lambdas (kinds 10-25, 27, 28 and the default):
 * 10: DataTransport JobInfoSchedulerService's job-finished lambda.
 * 11: ExoPlayer ExoPlayerImpl's playback-info update (its private pending acks, masking and holder snapshots).
 * 12: ExoPlayer ExoPlayerImplInternal's message delivery on an external thread.
 * 13: an ExoPlayer kind (Util.SDK_INT read, a listener's message) on ServiceHelper, a merged class of library roles (out).
 * 14: ExoPlayer DefaultAudioSink's asynchronous AudioTrack release (its private release executor and count).
 * 15: ExoPlayer DefaultDrmSessionManager's PreacquiredSession acquire.
 * 16: ExoPlayer ProgressiveMediaPeriod.setSeekMap.
 * 17: an always-throwing R8 remnant whose names (ArrayGrowth.handle, MultiTypeHolder) stand in no file; it sits
 *     among the ExoPlayer kinds, so it is taken for one of theirs (a guess).
 * 18: ExoPlayer HLS DefaultHlsPlaylistTracker's delayed playlist load.
 * 19: ExoPlayer NetworkTypeObserver's listener notify.
 * 20-22: ExoPlayer ExoPlayerImpl's video listener forwarding to AnalyticsCollector / listeners.
 * 23: ExoPlayer spherical SphericalGLSurfaceView's SurfaceTexture swap.
 * 24, 25: Firebase components OptionalProvider.set / LazySet.add.
 * 27: a library PriorityThreadFactory's thread body (priority, StrictMode policy).
 * 28: Guava AbstractFuture (TrustedListenableFutureTask-style) completion.
 * default: DataTransport/Crashlytics ReportQueue's forced send.
 * The served libraries run their own copies; kept here out of the build, verbatim, as the cases of
 * DispatchRunnable5.run()'s switch on taskId over first/second.
 */
final class DispatchRunnable5LibraryKinds {
    static void run(int task, Object firstArg, Object secondArg) {
        switch (task) {
            case 10:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) firstArg;
                JobParameters jobParameters = (JobParameters) secondArg;
                int schedulerFlag = JobInfoSchedulerService.a;
                // false reports the job as finished without asking for a reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 11:
                PlaybackController3 exoPlayer = (PlaybackController3) firstArg;
                PlaybackInfoUpdate playbackInfoUpdate = (PlaybackInfoUpdate) secondArg;
                // Subtracts the acks carried by this update. Discontinuity and play-when-ready
                // reasons are recorded from every update, but the rest is applied only when the
                // count reaches 0. For example, 3 pending minus 2 leaves 1, so nothing more
                // happens yet.
                int remainingAcks = exoPlayer.pendingOperationAcks - playbackInfoUpdate.operationAcks;
                exoPlayer.pendingOperationAcks = remainingAcks;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    exoPlayer.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    exoPlayer.pendingDiscontinuity = true;
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    exoPlayer.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason;
                }
                if (remainingAcks == 0) {
                    TimelineInfo timelineInfo = playbackInfoUpdate.playbackInfo.timeline;
                    // When the timeline changes from non-empty to empty, the masking window index
                    // and position reset to -1 and 0.
                    if (!exoPlayer.playbackInfo.timeline.isEmpty() && timelineInfo.isEmpty()) {
                        exoPlayer.maskingWindowIndex = -1;
                        exoPlayer.maskingWindowPositionMs = 0L;
                    }
                    if (!timelineInfo.isEmpty()) {
                        List timelines = Arrays.asList(((ItemIndex) timelineInfo).items);
                        // The new timeline must have exactly one item per media source holder
                        // snapshot, and items are assigned by index.
                        SqlStatementUtils.checkState(timelines.size() == exoPlayer.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((MediaSourceHolderSnapshot) exoPlayer.mediaSourceHolderSnapshots.get(index)).timeline = (TimelineInfo) timelines.get(index);
                        }
                    }
                    // Stays at this sentinel unless a discontinuity position is computed below.
                    long currentPositionUs = -9223372036854775807L;
                    boolean positionDiscontinuity = true;
                    if (exoPlayer.pendingDiscontinuity) {
                        // A pending discontinuity that lands on the same period at the current
                        // position is not reported.
                        if (playbackInfoUpdate.playbackInfo.periodId.equals(exoPlayer.playbackInfo.periodId) && playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs == exoPlayer.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            if (!timelineInfo.isEmpty() && !playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                PlaybackInfo playbackInfo = playbackInfoUpdate.playbackInfo;
                                Object periodUid = playbackInfo.periodId.periodUid;
                                PeriodInfo period = exoPlayer.period;
                                timelineInfo.getPeriodByUid(periodUid, period);
                                // For a content period, the start is shifted by the period's
                                // offset in its window; for example, 5,000,000 plus 2,000,000
                                // gives 7,000,000 µs. Ads and empty timelines use the raw start.
                                currentPositionUs = playbackInfo.discontinuityStartPositionUs + period.positionInWindowUs;
                            } else {
                                currentPositionUs = playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // Cleared whether or not a discontinuity ends up reported.
                    exoPlayer.pendingDiscontinuity = false;
                    exoPlayer.updatePlaybackInfo(playbackInfoUpdate.playbackInfo, 1, exoPlayer.pendingPlayWhenReadyChangeReason, false, positionDiscontinuity, exoPlayer.pendingDiscontinuityReason, currentPositionUs, -1);
                    return;
                }
                return;
            case 12:
                PlayerInternal playerInternal = (PlayerInternal) firstArg;
                PlayerMessage playerMessage = (PlayerMessage) secondArg;
                playerInternal.getClass();
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The message is marked processed even if the handler throws. A
                        // PlayerException is logged and rethrown wrapped in a RuntimeException.
                        playerMessage.sender.handleMessage(playerMessage.index, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (PlayerException messageError) {
                    LogUtil.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", messageError);
                    throw new RuntimeException(messageError);
                }
            case 13:
                ServiceHelper serviceHelper = (ServiceHelper) firstArg;
                String message = (String) secondArg;
                MessageListener messageListener = (MessageListener) serviceHelper.secondary;
                int sdkLevel = Build2.SDK_INT;
                messageListener.onMessage(message);
                return;
            case 14:
                AudioTrack audioTrack = (AudioTrack) firstArg;
                ReleaseSignal releaseSignal = (ReleaseSignal) secondArg;
                Object releaseLock = ProxyHolder.releaseExecutorLock;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Runs even if flush or release throws. Each finished release lowers the
                    // shared count, and the last one shuts the executor down and leaves the field
                    // null.
                    releaseSignal.open();
                    synchronized (ProxyHolder.releaseExecutorLock) {
                        int pendingReleases = ProxyHolder.pendingReleaseCount - 1;
                        ProxyHolder.pendingReleaseCount = pendingReleases;
                        if (pendingReleases == 0) {
                            ProxyHolder.releaseExecutor.shutdown();
                            ProxyHolder.releaseExecutor = null;
                        }
                    }
                }
            case 15:
                PreacquiredSession preacquiredSession = (PreacquiredSession) firstArg;
                TrackFormat format = (TrackFormat) secondArg;
                DrmSessionManagerImpl sessionManager = preacquiredSession.manager;
                // Acquires only while the manager has outstanding prepare calls and this session
                // has not been released; otherwise the task does nothing.
                if (sessionManager.prepareCallsCount != 0 && !preacquiredSession.released) {
                    Looper looper = sessionManager.playbackLooper;
                    looper.getClass();
                    preacquiredSession.session = sessionManager.acquireSession(looper, preacquiredSession.eventDispatcher, format, false);
                    sessionManager.preacquiredSessions.add(preacquiredSession);
                    return;
                }
                return;
            case 16:
                ProgressivePeriod progressivePeriod = (ProgressivePeriod) firstArg;
                SeekMap seekMap = (SeekMap) secondArg;
                // When ICY headers are present, an unseekable map replaces the given one, but
                // duration and seekability are still read from the given map.
                progressivePeriod.seekMap = progressivePeriod.icyHeaders == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                progressivePeriod.durationUs = seekMap.getDurationUs();
                // Live only when the length is unknown and the duration equals the sentinel.
                // dataType becomes 7 when live and 1 otherwise.
                boolean live = !progressivePeriod.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                progressivePeriod.live = live;
                progressivePeriod.dataType = live ? 7 : 1;
                progressivePeriod.listener.onSourceInfoRefreshed(progressivePeriod.durationUs, seekMap.isSeekable(), progressivePeriod.live);
                // maybeFinishPrepare runs only while the period is not yet prepared.
                if (progressivePeriod.prepared) {
                    return;
                }
                progressivePeriod.maybeFinishPrepare();
                return;
            case 17:
                ArrayGrowth.handle(((MultiTypeHolder) firstArg).delegate);
                int constantValue = ConstantsHolder.VALUE;
                throw null;
            case 18:
                PlaylistLoader playlistLoader = (PlaylistLoader) firstArg;
                Uri uri = (Uri) secondArg;
                // The pending flag is cleared before the immediate load starts.
                playlistLoader.loadPending = false;
                playlistLoader.loadPlaylistImmediately(uri);
                return;
            case 19:
                NetworkListener2 networkListener2 = (NetworkListener2) firstArg;
                NetworkTypeCallback networkTypeCallback = (NetworkTypeCallback) secondArg;
                int networkType;
                // The type is read under the listener's lock, but the callback is invoked after
                // the lock is released.
                synchronized (networkListener2.lock) {
                    networkType = networkListener2.networkType;
                }
                networkTypeCallback.onNetworkTypeChanged(networkType);
                return;
            case 20:
                VideoEventForwarder videoEventForwarder = (VideoEventForwarder) firstArg;
                String stringValue = (String) secondArg;
                videoEventForwarder.getClass();
                int sdkVersion = Build2.SDK_INT;
                AnalyticsCollectorImpl analyticsCollector = (AnalyticsCollectorImpl) videoEventForwarder.listener.player.analyticsCollector;
                AnalyticsEventTime eventTime = analyticsCollector.generateReadingMediaPeriodEventTime();
                analyticsCollector.sendEvent(eventTime, 1019, new StringEventDispatch(eventTime, stringValue, 0));
                return;
            case 21:
                VideoEventForwarder sizeEventForwarder = (VideoEventForwarder) firstArg;
                VideoSize videoSize = (VideoSize) secondArg;
                sizeEventForwarder.getClass();
                int sdkVersionForSize = Build2.SDK_INT;
                PlaybackController3 sizePlayer = sizeEventForwarder.listener.player;
                sizePlayer.getClass();
                TaggedDispatcher taggedDispatcher = new TaggedDispatcher(videoSize, 21);
                sizePlayer.listeners.sendEvent(25, taggedDispatcher);
                return;
            case 22:
                VideoEventForwarder errorEventForwarder = (VideoEventForwarder) firstArg;
                Exception exception = (Exception) secondArg;
                errorEventForwarder.getClass();
                int sdkVersionForError = Build2.SDK_INT;
                AnalyticsCollectorImpl errorCollector = (AnalyticsCollectorImpl) errorEventForwarder.listener.player.analyticsCollector;
                AnalyticsEventTime errorEventTime = errorCollector.generateReadingMediaPeriodEventTime();
                errorCollector.sendEvent(errorEventTime, 1030, new ErrorEventDispatch(errorEventTime, exception, 0));
                return;
            case 23:
                SurfaceTextureHost surfaceTextureHost = (SurfaceTextureHost) firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondArg;
                // The old texture and surface are released only after every listener has been
                // switched to the new surface.
                SurfaceTexture oldSurfaceTexture = surfaceTextureHost.surfaceTexture;
                Surface oldSurface = surfaceTextureHost.surface;
                Surface surface = new Surface(surfaceTexture);
                surfaceTextureHost.surfaceTexture = surfaceTexture;
                surfaceTextureHost.surface = surface;
                Iterator listenerIterator = surfaceTextureHost.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((SurfaceListener) listenerIterator.next()).player.setVideoOutput(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 24:
                DoubleCheckProvider doubleCheckProvider = (DoubleCheckProvider) firstArg;
                ValueProvider valueProvider = (ValueProvider) secondArg;
                // A second provide fails. The waiters are taken and the value set under the lock,
                // then the waiters are notified outside it.
                if (doubleCheckProvider.value != DoubleCheckProvider.unsetValue) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ResultListener4 pendingWaiters;
                synchronized (doubleCheckProvider) {
                    pendingWaiters = doubleCheckProvider.pendingWaiters;
                    doubleCheckProvider.pendingWaiters = null;
                    doubleCheckProvider.value = valueProvider;
                }
                pendingWaiters.onResult(valueProvider);
                return;
            case 25:
                LazyValueSet lazyValueSet = (LazyValueSet) firstArg;
                ValueProvider setProvider = (ValueProvider) secondArg;
                synchronized (lazyValueSet) {
                    // While values is null, providers are queued. Afterwards, each new provider is
                    // resolved at once and its value added.
                    if (lazyValueSet.values == null) {
                        lazyValueSet.providers.add(setProvider);
                    } else {
                        lazyValueSet.values.add(setProvider.get());
                    }
                }
                return;
            case 27:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // Priority and the optional StrictMode policy apply to the current thread before
                // the wrapped task runs.
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 28:
                Callable callable = (Callable) firstArg;
                ListenableFuture2 listenableFuture2 = (ListenableFuture2) secondArg;
                try {
                    Object callResult = callable.call();
                    SettableResultFuture resultFuture = (SettableResultFuture) listenableFuture2.future;
                    int futureState = SettableResultFuture.STATE;
                    resultFuture.getClass();
                    // A null result is stored as NULL_VALUE so it differs from the unset state.
                    // The compare-and-set succeeds only if nothing was set before; otherwise the
                    // result is dropped.
                    Object value = callResult == null ? AbstractFutureBase.NULL_VALUE : callResult;
                    if (AbstractFutureBase.ATOMIC_HELPER.casValue(resultFuture, null, value)) {
                        AbstractFutureBase.complete(resultFuture);
                        return;
                    }
                    return;
                } catch (Exception callError) {
                    // Any Exception from call() becomes the future's failure.
                    listenableFuture2.setException(callError);
                    return;
                }
            default:
                // Every id not matched above lands here. An SQLException from the upload is
                // ignored so the latch still counts down.
                ThrottledRequestQueue throttledRequestQueue = (ThrottledRequestQueue) firstArg;
                CountDownLatch countDownLatch = (CountDownLatch) secondArg;
                throttledRequestQueue.getClass();
                try {
                    SendingTransport transport = throttledRequestQueue.requestSender;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof SendingTransport) {
                        CacheEntryKey transportContext = transport.context.withPriority(priority);
                        TransportRuntimeHolder runtime = TransportRuntimeHolder.getInstance();
                        runtime.uploader.logAndUpdateState(transportContext, 1);
                    } else {
                        // Since requestSender is typed SendingTransport, this branch is taken only
                        // when it is null.
                        Collections2.getTag("ForcedSender");
                    }
                } catch (SQLException ignored) {
                }
                countDownLatch.countDown();
                return;
        }
    }
}
