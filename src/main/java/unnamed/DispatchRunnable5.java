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
 * Runs one of many deferred actions chosen by taskId. first and second hold that action's two
 * arguments and are cast per case, so a mismatched pair fails with ClassCastException only when
 * run() executes.
 */
public final class DispatchRunnable5 implements Runnable {

    public final int taskId;

    public final Object first;

    public final Object second;

    /**
     * The caller must pair taskId with arguments of exactly the types the matching case casts
     * first and second to.
     */
    public DispatchRunnable5(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes taskId at 1 and stores the arguments crosswise: the play request goes in first and the
     * controller in second, the order case 1 reads them back.
     */
    public DispatchRunnable5(TimeshiftCacheController timeshiftCacheController, PlayRequest playRequest) {
        this.taskId = 1;
        this.second = timeshiftCacheController;
        this.first = playRequest;
    }

    // The task id selects the deferred action; first and second are its arguments.
    @Override // java.lang.Runnable
    public final void run() {
        int task = this.taskId;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (task) {
            case 0:
                // Every file name is collected before any delete is attempted.
                ArrayList removedChunks = (ArrayList) firstArg;
                TimeshiftCacheController chunkCacheController = (TimeshiftCacheController) secondArg;
                Intrinsics2.checkNotNullParameter(removedChunks, "$chunksRemoved");
                Intrinsics2.checkNotNullParameter(chunkCacheController, "this$0");
                ArrayList chunkNames = new ArrayList(CollectionSizes.collectionSizeOrDefault(removedChunks));
                Iterator chunkIterator = removedChunks.iterator();
                while (chunkIterator.hasNext()) {
                    chunkNames.add(((TimeshiftChunk) chunkIterator.next()).fileName);
                }
                Iterator nameIterator = chunkNames.iterator();
                while (nameIterator.hasNext()) {
                    String chunkName = (String) nameIterator.next();
                    try {
                        Log2.tree.getClass();
                        // An IOException from one delete is logged and the loop continues, so a
                        // missing or locked chunk does not stop the remaining deletes.
                        Files.delete(chunkCacheController.cacheDir.resolve(chunkName));
                    } catch (IOException e) {
                        Log2.tree.log("Cannot remove chunk: %s", e.getMessage());
                    }
                }
                return;
            case 1:
                TimeshiftCacheController playbackCacheController = (TimeshiftCacheController) secondArg;
                PlayRequest playRequest = (PlayRequest) firstArg;
                Intrinsics2.checkNotNullParameter(playbackCacheController, "this$0");
                Intrinsics2.checkNotNullParameter(playRequest, "$playRequest");
                // With no current source, nothing is played and only a log line is written.
                // Otherwise the source is set, play-when-ready is turned on, and then prepare is
                // called.
                DataSourceProvider dataSourceProvider = playbackCacheController.currentSource;
                Unit result = null;
                if (dataSourceProvider != null) {
                    PlaybackController3 playbackController3 = playbackCacheController.player;
                    playbackController3.setMediaSource(MediaSourceBuilder.build(dataSourceProvider, playRequest));
                    playbackController3.setPlayWhenReady(true);
                    playbackController3.prepare();
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    Log2.tree.log("Datasource factory not set");
                    return;
                }
                return;
            case 2:
                VlcPlayer vlcPlayer = (VlcPlayer) firstArg;
                SurfaceHolder surfaceHolder = (SurfaceHolder) secondArg;
                EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                vlcPlayer.attachSurface(surfaceHolder.getSurface(), surfaceHolder);
                return;
            case 3:
                PvrPlaybackActivity pvrPlaybackActivity = (PvrPlaybackActivity) firstArg;
                Recording recording = (Recording) secondArg;
                int defaultFlag = PvrPlaybackActivity.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(pvrPlaybackActivity, "this$0");
                Intrinsics2.checkNotNullParameter(recording, "$recording");
                // Playback of the recording starts before the controls are shown.
                pvrPlaybackActivity.getPlayer().play(recording.source);
                pvrPlaybackActivity.setControlsVisible(true);
                return;
            case 4:
                RecordingGridActivity recordingGridActivity = (RecordingGridActivity) firstArg;
                Pair pair = (Pair) secondArg;
                int initialState = RecordingGridActivity.INITIAL_STATE;
                Intrinsics2.checkNotNullParameter(recordingGridActivity, "this$0");
                Intrinsics2.checkNotNullParameter(pair, "$value");
                // A null layout manager means the property was never initialized, so this throws
                // instead of scrolling.
                GridLayoutManager gridLayoutManager = recordingGridActivity.gridLayoutManager;
                if (gridLayoutManager != null) {
                    Object position = pair.first;
                    Intrinsics2.checkNotNullExpressionValue(position, "value.first");
                    int targetPosition = ((Number) position).intValue();
                    // Scroll to the requested position with a zero offset.
                    gridLayoutManager.x = targetPosition;
                    gridLayoutManager.y = 0;
                    LayoutSavedState savedState = gridLayoutManager.z;
                    if (savedState != null) {
                        // An existing saved state has its anchor reset to -1 alongside the new
                        // target.
                        savedState.anchorPosition = -1;
                    }
                    gridLayoutManager.B0();
                    return;
                }
                Intrinsics2.throwUninitializedPropertyAccessException("gridLayoutManager");
                throw null;
            case 5:
                StorageSlider storageSlider = (StorageSlider) firstArg;
                Context context = (Context) secondArg;
                int sliderFlag = StorageSlider.defaultFlag;
                Intrinsics2.checkNotNullParameter(storageSlider, "this$0");
                Intrinsics2.checkNotNullExpressionValue(context, "context");
                // The storage list is reloaded before the default mount point is chosen, so the
                // selection sees the fresh items.
                storageSlider.items = DateTimeConverter.getStorageItems(context);
                Log2.tree.getClass();
                storageSlider.selectDefaultMountPoint();
                return;
            case 6:
                SeekController.invokeSetSeekDirection((SeekController) firstArg, (SeekDirection) secondArg);
                return;
            case 7:
                List channelModels = (List) firstArg;
                ChannelRepositoryImpl channelRepositoryImpl = (ChannelRepositoryImpl) secondArg;
                SortOption sortOption = ChannelRepositoryImpl.defaultSortOption;
                Intrinsics2.checkNotNullParameter(channelModels, "$models");
                Intrinsics2.checkNotNullParameter(channelRepositoryImpl, "this$0");
                // Each model's list index becomes its stored position; for example, the third
                // channel gets position 2. Each row is updated in its own transaction, and an
                // exception stops the loop with the earlier rows already committed.
                for (ChannelRequest2 indexedChannel : CollectionUtils.withIndex(channelModels)) {
                    int channelPosition = indexedChannel.index;
                    DBChannel dbChannel = (DBChannel) indexedChannel.value;
                    LogTree channelLog = Log2.tree;
                    dbChannel.getClass();
                    channelLog.getClass();
                    long channelId = dbChannel.getId();
                    ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelRepositoryImpl.channelDao;
                    RoomDatabase roomDatabase = channelDaoImpl.db;
                    // Room rejects this blocking call when made from inside a suspending
                    // transaction.
                    roomDatabase.assertNotSuspendingTransaction();
                    SharedStatementPool sharedSQLiteStatement$pool = channelDaoImpl.updatePositionStatement;
                    SupportSqliteStatement channelStatement = sharedSQLiteStatement$pool.acquire();
                    channelStatement.bindLong(1, channelPosition);
                    channelStatement.bindLong(2, channelId);
                    roomDatabase.beginTransaction();
                    try {
                        channelStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        // The pooled statement goes back to the pool even when the update throws.
                        sharedSQLiteStatement$pool.release(channelStatement);
                    }
                }
                return;
            case 8:
                List movieModels = (List) firstArg;
                MovieRepositoryImpl movieRepositoryImpl = (MovieRepositoryImpl) secondArg;
                Intrinsics2.checkNotNullParameter(movieModels, "$models");
                Intrinsics2.checkNotNullParameter(movieRepositoryImpl, "this$0");
                // Same as the channel case: list index becomes position, with one transaction per
                // movie row.
                for (ChannelRequest2 indexedMovie : CollectionUtils.withIndex(movieModels)) {
                    int moviePosition = indexedMovie.index;
                    DbMovie dbMovie = (DbMovie) indexedMovie.value;
                    LogTree movieLog = Log2.tree;
                    dbMovie.getClass();
                    movieLog.getClass();
                    long movieId = dbMovie.getId();
                    DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) movieRepositoryImpl.movieDao;
                    RoomDatabase roomDatabase = databaseHolder2.db;
                    roomDatabase.assertNotSuspendingTransaction();
                    SharedStatementPool sharedSQLiteStatement$pool = databaseHolder2.updatePositionStatement;
                    SupportSqliteStatement movieStatement = sharedSQLiteStatement$pool.acquire();
                    movieStatement.bindLong(1, moviePosition);
                    movieStatement.bindLong(2, movieId);
                    roomDatabase.beginTransaction();
                    try {
                        movieStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        sharedSQLiteStatement$pool.release(movieStatement);
                    }
                }
                return;
            case 9:
                List movies = (List) firstArg;
                VodCategoryUpdater vodCategoryUpdater = (VodCategoryUpdater) secondArg;
                Intrinsics2.checkNotNullParameter(movies, "$movies");
                Intrinsics2.checkNotNullParameter(vodCategoryUpdater, "this$0");
                Iterator movieIterator = movies.iterator();
                // Movies are saved one at a time in list order, and an exception leaves the rest
                // unsaved.
                while (movieIterator.hasNext()) {
                    ((MovieRepositoryImpl) vodCategoryUpdater.movieRepository).saveMovie((DbMovie) movieIterator.next());
                }
                return;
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
