package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.google.firebase.perf.session.SessionManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * One Runnable that holds up to three captured values and picks its behaviour by kind. The type
 * and meaning of first, second and third depend on kind, and a value of the wrong type fails with
 * ClassCastException when run.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Each case casts the fields to its own types. Any kind outside 0 to 25 falls to default,
        // which reports an HTTP call failure.
        switch (this.kind) {
            case 0:
                EmojiInitTask emojiInitTask = (EmojiInitTask) this.first;
                UriBuilder uriBuilder = (UriBuilder) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass is used only as a null check here: a null task throws before any font
                // lookup.
                emojiInitTask.getClass();
                try {
                    FontResult findFontProvider = DrawableUtils.findFontProvider(emojiInitTask.context);
                    if (findFontProvider != null) {
                        // The executor is set under the holder's lock before load is called, so
                        // the provider loads on the given pool.
                        ExecutorHolder executorHolder = (ExecutorHolder) findFontProvider.provider;
                        synchronized (executorHolder.lock) {
                            executorHolder.executor = threadPoolExecutor;
                        }
                        findFontProvider.provider.load(new FontCallback(uriBuilder, threadPoolExecutor));
                        return;
                    }
                    // This throw goes to the catch below, so a missing provider is reported
                    // through uriBuilder.fail like any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    uriBuilder.fail(th);
                    // The pool is shut down only on failure. On success it stays live for the load
                    // callback.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                List awaitingContainerChanges = (List) this.first;
                Operation operation = (Operation) this.second;
                TransitionController transitionController = (TransitionController) this.third;
                Intrinsics2.checkNotNullParameter(awaitingContainerChanges, "$awaitingContainerChanges");
                Intrinsics2.checkNotNullParameter(operation, "$operation");
                Intrinsics2.checkNotNullParameter(transitionController, "this$0");
                // The visibility is applied only while the operation is still awaited. It is
                // removed first, so a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.fragment.view;
                    ViewVisibility viewVisibility = operation.visibility;
                    Intrinsics2.checkNotNullExpressionValue(view, "view");
                    viewVisibility.applyToView(view);
                    return;
                }
                return;
            case 2:
                TransitionImpl transitionImpl = (TransitionImpl) this.first;
                View epicenterView = (View) this.second;
                Rect rect = (Rect) this.third;
                Intrinsics2.checkNotNullParameter(transitionImpl, "$impl");
                Intrinsics2.checkNotNullParameter(rect, "$lastInEpicenterRect");
                TransitionImpl.setEpicenterRect(epicenterView, rect);
                return;
            case 3:
                TransitionController animatingController = (TransitionController) this.first;
                View animatedView = (View) this.second;
                AnimationInfo animationInfo = (AnimationInfo) this.third;
                Intrinsics2.checkNotNullParameter(animatingController, "this$0");
                Intrinsics2.checkNotNullParameter(animationInfo, "$animationInfo");
                // The container stops tracking the view's transition before the animation is
                // cancelled.
                animatingController.container.endViewTransition(animatedView);
                animationInfo.cancel();
                return;
            case 4:
                QueryExecutor queryExecutor = (QueryExecutor) this.first;
                String query = (String) this.second;
                Object[] bindArgs = (Object[]) this.third;
                Intrinsics2.checkNotNullParameter(queryExecutor, "this$0");
                Intrinsics2.checkNotNullParameter(query, "$query");
                Intrinsics2.checkNotNullParameter(bindArgs, "$bindArgs");
                SqlUtils.bindArgs(bindArgs);
                throw null;
            case 5:
                QueryExecutor sqlExecutor = (QueryExecutor) this.first;
                String sql = (String) this.second;
                List inputArguments = (List) this.third;
                Intrinsics2.checkNotNullParameter(sqlExecutor, "this$0");
                Intrinsics2.checkNotNullParameter(sql, "$sql");
                Intrinsics2.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            case 6:
                // Nothing happens, and surfaceRef is not updated, when the player or its video
                // output is absent.
                VlcPlayer vlcPlayer = (VlcPlayer) this.first;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.second;
                Surface surface = (Surface) this.third;
                EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
                if (mediaPlayer != null) {
                    IVLCVout vLCVout = mediaPlayer.getVLCVout();
                    if (vLCVout != null) {
                        Surface currentSurface = (Surface) vlcPlayer.surfaceRef.get();
                        Duration seekTime = BasePlayer.seekTime;
                        // The views stay attached when the surface is unchanged and still shows video
                        boolean keepSurface = false;
                        if (currentSurface != null && Intrinsics2.areEqual(currentSurface, surface)) {
                            keepSurface = true;
                            // The surface is kept only if the player still has a video track; -1
                            // means no track. If getVideoTrack throws IllegalStateException,
                            // keepSurface stays true and the views are left as they are.
                            try {
                                MediaPlayer currentPlayer = vlcPlayer.mediaPlayer;
                                keepSurface = currentPlayer != null && currentPlayer.getVideoTrack() != -1;
                            } catch (IllegalStateException unused) {
                                Log2.logger.getClass();
                            }
                        }
                        if (!keepSurface) {
                            Duration reattachSeekTime = BasePlayer.seekTime;
                            // Views are detached before a new surface is attached, so the output
                            // is never attached twice.
                            if (vLCVout.areViewsAttached()) {
                                vLCVout.detachViews();
                            }
                            // A null or released surface leaves the views detached until a later
                            // call passes a valid one.
                            if (surface != null && surface.isValid()) {
                                vLCVout.setVideoSurface(surface, surfaceHolder);
                                vLCVout.attachViews(vlcPlayer);
                            }
                        }
                        // This is stored even for a null or invalid surface. Being weak, a
                        // collected surface reads back as null, and the next call then reattaches.
                        vlcPlayer.surfaceRef = new WeakReference(surface);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                RecordingManager recordingManager = (RecordingManager) this.first;
                RecordingEvent recordingEvent = (RecordingEvent) this.second;
                UnaryFunction resultCallback = (UnaryFunction) this.third;
                Intrinsics2.checkNotNullParameter(recordingManager, "this$0");
                Intrinsics2.checkNotNullParameter(recordingEvent, "$event");
                Intrinsics2.checkNotNullParameter(resultCallback, "$resultCallback");
                MultiTypeHolder eventHolder = new MultiTypeHolder(recordingEvent, resultCallback);
                Permissions logger = Log2.logger;
                logger.getClass();
                UnaryFunction eventCallback = (UnaryFunction) eventHolder.delegate;
                // Only one recording runs at a time. A second start throws IllegalStateException
                // out of run and is not reported through the callback.
                if (recordingEvent instanceof RequestStartPlayerRecording) {
                    FeatureCallback features = recordingManager.configProvider.getFeatures();
                    if (recordingManager.recorder.isRecording()) {
                        throw new IllegalStateException("Already recording".toString());
                    }
                    Flag flag = Flag.DYNAMIC_OUTPUT_FILE;
                    Intrinsics2.checkNotNullParameter(flag, "flag");
                    // The DYNAMIC_OUTPUT_FILE feature flag selects StreamRecorder, otherwise
                    // FallbackRecorder. The new recorder replaces the previous one before it
                    // starts.
                    Recorder recorder = features.flags.contains(flag) ? new StreamRecorder(recordingManager.context, recordingManager.configProvider, recordingManager.config, recordingManager, recordingManager.repository) : new FallbackRecorder(recordingManager.context, recordingManager.configProvider, recordingManager.config, recordingManager.repository, recordingManager.scope, recordingManager);
                    recordingManager.recorder = recorder;
                    recorder.startRecording((RequestStartPlayerRecording) recordingEvent, eventCallback);
                    return;
                } else if (recordingEvent instanceof StopRecordingEvent) {
                    UUID taskId = ((StopRecordingEvent) recordingEvent).getTaskId();
                    Intrinsics2.checkNotNullExpressionValue(taskId, "event.taskId");
                    // A stop finishes the recording only when its task ID matches the current
                    // model. A mismatch or a missing model is reported as FAILED with
                    // TASK_NOT_FOUND and an empty recordings list.
                    RecordingTask recordingModel = recordingManager.recorder.getRecordingModel();
                    if (recordingModel != null) {
                        if (Intrinsics2.areEqual((Object) taskId, (Object) recordingModel.getTaskId())) {
                            recordingManager.recorder.onRecordingFinished(recordingModel, ErrorCode.NO_ERROR);
                            return;
                        }
                        logger.warn("Task ID %s doesn't match model ID %s", taskId, recordingModel.getTaskId());
                        PlayerRecordingResult mismatchResult = PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus.FAILED).errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Task ID " + taskId + " doesn't match model ID " + recordingModel.getTaskId()).recordings(new ArrayList()).build();
                        Intrinsics2.checkNotNullExpressionValue(mismatchResult, "builder(taskId)\n        \u2026                 .build()");
                        eventCallback.invoke(mismatchResult);
                        return;
                    }
                    logger.warn("Recording model not set");
                    PlayerRecordingResult missingModelResult = PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus.FAILED).errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Model not set").recordings(new ArrayList()).build();
                    Intrinsics2.checkNotNullExpressionValue(missingModelResult, "builder(taskId)\n        \u2026                 .build()");
                    eventCallback.invoke(missingModelResult);
                    return;
                } else {
                    // Event types other than start and stop are ignored.
                    return;
                }
            case 8:
                ActivityStreamSettings activityStreamSettings = (ActivityStreamSettings) this.first;
                QueryType queryType = (QueryType) this.second;
                TrackSelection trackSelection = (TrackSelection) this.third;
                int noValue = ActivityStreamSettings.NO_VALUE;
                activityStreamSettings.getClass();
                int trackIndex = trackSelection.index;
                activityStreamSettings.player.getTrackInfo(queryType, trackIndex);
                ChannelCategoryType categoryType = activityStreamSettings.args.categoryType;
                // Only LIVE_TV, VOD and TV_SERIES store the chosen track; VOD_DOWNLOAD and PVR
                // store nothing. Any other category throws IllegalArgumentException.
                switch (categoryType) {
                    case LIVE_TV:
                        long liveStartTime = activityStreamSettings.args.startTime;
                        // A start time of 0 or less stores nothing.
                        if (liveStartTime > 0) {
                            Intrinsics2.checkNotNullParameter(queryType, "trackType");
                            LiveTvRecord liveTvRecord = new LiveTvRecord(0L, liveStartTime, queryType, trackIndex);
                            LiveTvStore liveTvStore = activityStreamSettings.liveTvStore;
                            liveTvStore.getClass();
                            Log2.logger.getClass();
                            DatabaseHolder databaseHolder = liveTvStore.holder;
                            LocalDatabase liveDatabase = (LocalDatabase) databaseHolder.database;
                            liveDatabase.beginTransaction();
                            liveDatabase.assertNotMainThread();
                            // endTransaction in finally rolls the insert back when it throws,
                            // because setTransactionSuccessful is then never reached.
                            try {
                                ((LiveTvDao) databaseHolder.dao).insert(liveTvRecord);
                                liveDatabase.setTransactionSuccessful();
                                return;
                            } finally {
                                liveDatabase.endTransaction();
                            }
                        } else {
                            return;
                        }
                    case VOD_DOWNLOAD:
                    case PVR:
                        return;
                    case VOD:
                    case TV_SERIES:
                        long vodStartTime = activityStreamSettings.args.startTime;
                        // Same rule as live TV: only a positive start time is stored, and the
                        // finally block rolls back a failed insert.
                        if (vodStartTime > 0) {
                            VodRecord.Companion.getClass();
                            Intrinsics2.checkNotNullParameter(queryType, "trackType");
                            VodRecord vodRecord = new VodRecord(0L, vodStartTime, queryType, trackIndex);
                            VodStoreHolder vodStoreHolder = activityStreamSettings.vodStore;
                            vodStoreHolder.getClass();
                            VodStore vodStore = vodStoreHolder.store;
                            ((LocalDatabase) vodStore.database).beginTransaction();
                            ((LocalDatabase) vodStore.database).assertNotMainThread();
                            try {
                                ((VodDao) vodStore.dao).insert(vodRecord);
                                ((LocalDatabase) vodStore.database).setTransactionSuccessful();
                                return;
                            } finally {
                                ((LocalDatabase) vodStore.database).endTransaction();
                            }
                        } else {
                            return;
                        }
                    default:
                        throw new IllegalArgumentException("unknown category type " + categoryType);
                }
            case 9:
                ChannelLoader channelLoader = (ChannelLoader) this.first;
                ItemSource itemSource = (ItemSource) this.second;
                MediaSourceId mediaSourceId = (MediaSourceId) this.third;
                channelLoader.getClass();
                List items = itemSource.getItems();
                ChannelHolder channelHolder = (ChannelHolder) channelLoader.holder;
                ChannelState channelState = channelHolder.state;
                channelState.getClass();
                ChannelSelection channelSelection = channelHolder.selection;
                channelSelection.getClass();
                // The item list is always replaced. First and last change only for a non-empty
                // list, so an empty list keeps the previous bounds.
                channelSelection.items = ThresholdList.fromList(items);
                if (!items.isEmpty()) {
                    channelSelection.first = (MediaSourceId) items.get(0);
                    mediaSourceId.getClass();
                    channelSelection.last = mediaSourceId;
                }
                // An existing selection is kept. A new one is built from the first item only when
                // none is set.
                if (((MediaSourceId) channelSelection.selected) == null) {
                    channelSelection.selected = ChannelSelection.create(channelState, (ThresholdList) channelSelection.items, (MediaSourceId) channelSelection.first, (ChannelConfig) channelSelection.config);
                }
                channelSelection.update(channelState.getState());
                return;
            case 10:
                DatabaseHolder resultHolder = (DatabaseHolder) this.first;
                Pair pair = (Pair) this.second;
                Exception error = (Exception) this.third;
                ((ChannelHolder) ((DaoWrapper) resultHolder.dao).handler).onResult(((Integer) pair.first).intValue(), (MediaSourceId) pair.second, error);
                return;
            case 11:
                ServiceHelper serviceHelper = (ServiceHelper) this.first;
                RequestResult requestResult = (RequestResult) this.second;
                ResponseData responseData = (ResponseData) this.third;
                PlaybackListener playbackListener = (PlaybackListener) serviceHelper.secondary;
                int sdkInt = Build2.sdkInt;
                playbackListener.getClass();
                ((PlaybackListener) serviceHelper.secondary).onRequestResult(requestResult, responseData);
                return;
            case 12:
                ListenerNotifier listenerNotifier = (ListenerNotifier) this.first;
                ListenerCallback listenerCallback = (ListenerCallback) this.second;
                Exception notifyError = (Exception) this.third;
                listenerCallback.onError(listenerNotifier.requestId, listenerNotifier.callback, notifyError);
                return;
            case 13:
                ListenerConfig listenerConfig = (ListenerConfig) this.first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                Result result = (Result) this.third;
                dispatcher.dispatch(listenerConfig.key, listenerConfig.value, result);
                return;
            case 14:
                ArrayGrowth.verify(((MultiTypeHolder) this.first).delegate);
                int maxValue = Constants.MAX;
                throw null;
            case 15:
                ChannelPresenterProvider channelPresenterProvider = (ChannelPresenterProvider) this.first;
                RequestResult presenterRequest = (RequestResult) this.second;
                ResponseData presenterResponse = (ResponseData) this.third;
                channelPresenterProvider.getClass();
                int presenterSdkInt = Build2.sdkInt;
                PlayerPresenter presenter = channelPresenterProvider.presenter;
                presenter.getClass();
                PlaybackController playbackController = presenter.controller;
                // The request is stored on the controller before the result is posted with a
                // snapshot taken at this point.
                playbackController.request = presenterRequest;
                ChannelHolder controllerHolder = (ChannelHolder) playbackController.holder;
                Snapshot snapshot = controllerHolder.createSnapshot();
                controllerHolder.post(snapshot, 1017, new ResultRunnable(snapshot, presenterRequest, presenterResponse, 1));
                return;
            case 16:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletion taskCompletion = (TaskCompletion) this.third;
                ExecutorService executorService = TaskExecutorHolder.executor;
                // The callable's task completes the source on the given executor. An exception
                // from call, or from the cast, fails the source at once.
                try {
                    ((TaskFuture) callable.call()).addOnCompleteListener(executor, new ResultListener(1, taskCompletion));
                    return;
                } catch (Exception e) {
                    taskCompletion.source.setException(e);
                    return;
                }
            case 17:
                SessionManager.handleSession((SessionManager) this.first, (Context) this.second, (SessionInfo) this.third);
                return;
            case 18:
                EventSender eventSender = (EventSender) this.first;
                Message message = (Message) this.second;
                Callback callback = (Callback) this.third;
                PerfLogger perfLogger = EventSender.LOGGER;
                eventSender.getClass();
                // Each of these three cases builds a fresh request carrying one kind of payload
                // and sends it with the caller's callback.
                RequestBuilder traceRequest = RequestBuilderFactory.create();
                traceRequest.setMessage(message);
                eventSender.send(traceRequest, callback);
                return;
            case 19:
                EventSender channelSender = (EventSender) this.first;
                ChannelPayload channelPayload = (ChannelPayload) this.second;
                Callback channelCallback = (Callback) this.third;
                PerfLogger channelLogger = EventSender.LOGGER;
                channelSender.getClass();
                RequestBuilder channelRequest = RequestBuilderFactory.create();
                channelRequest.setChannelPayload(channelPayload);
                channelSender.send(channelRequest, channelCallback);
                return;
            case 20:
                EventSender programSender = (EventSender) this.first;
                ProgramPayload programPayload = (ProgramPayload) this.second;
                Callback programCallback = (Callback) this.third;
                PerfLogger programLogger = EventSender.LOGGER;
                programSender.getClass();
                RequestBuilder programRequest = RequestBuilderFactory.create();
                programRequest.setProgramPayload(programPayload);
                programSender.send(programRequest, programCallback);
                return;
            case 21:
                TokenHolder tokenHolder = (TokenHolder) this.first;
                String key = (String) this.second;
                ConfigPayload configPayload = (ConfigPayload) this.third;
                Pattern pattern = ConfigPatterns.KEY_PATTERN;
                ServiceHelper assignmentHelper = tokenHolder.token;
                AnalyticsApi analyticsApi = (AnalyticsApi) ((ValueProvider) assignmentHelper.primary).get();
                // Nothing is logged when the analytics API is absent, when choices or values are
                // empty, when no choice exists for the key, or when choiceId is empty.
                if (analyticsApi != null) {
                    JSONObject choices = configPayload.choices;
                    if (choices.length() >= 1) {
                        JSONObject values = configPayload.values;
                        if (values.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // The check and the update share the map's lock, so a given
                                    // key and choiceId pair is logged once even across concurrent
                                    // runs. Logging happens after the lock is released.
                                    synchronized (((Map) assignmentHelper.secondary)) {
                                        if (choiceId.equals(((Map) assignmentHelper.secondary).get(key))) {
                                            return;
                                        }
                                        ((Map) assignmentHelper.secondary).put(key, choiceId);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", key);
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // A missing armIndex is logged as -1.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsApi;
                                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                                    Bundle fpcBundle = new Bundle();
                                    fpcBundle.putString("_fpid", choiceId);
                                    analyticsLogger.logEvent("fp", "_fpc", fpcBundle);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                NavigationHandler navigationHandler = (NavigationHandler) this.first;
                Activity activity = (Activity) this.second;
                String dialogMessage = (String) this.third;
                Intrinsics2.checkNotNullParameter(navigationHandler, "this$0");
                Intrinsics2.checkNotNullParameter(activity, "$activity");
                Intrinsics2.checkNotNullParameter(dialogMessage, "$message");
                ProgressDialog progressDialog;
                // One ProgressDialog is kept per activity in a weak map, so an entry can go once
                // its activity is collected.
                synchronized (navigationHandler.dialogs) {
                    WeakHashMap dialogs = (WeakHashMap) navigationHandler.dialogs;
                    Object existing = dialogs.get(activity);
                    if (existing == null) {
                        Log2.logger.getClass();
                        existing = new ProgressDialog(activity);
                        dialogs.put(activity, existing);
                    }
                    Dialog dialog = (Dialog) existing;
                    // A finishing or destroyed activity gets no show call, but its dialog's
                    // message and progress are still set below.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log2.logger.getClass();
                    } else {
                        dialog.show();
                    }
                    progressDialog = (ProgressDialog) existing;
                }
                progressDialog.setMessage(dialogMessage);
                progressDialog.incrementProgressBy(100);
                return;
            case 23:
                ChannelController channelController = (ChannelController) this.first;
                Runnable callbackRunnable = (Runnable) this.second;
                Category category = (Category) this.third;
                boolean enabled = ChannelController.ENABLED;
                Intrinsics2.checkNotNullParameter(channelController, "this$0");
                Intrinsics2.checkNotNullParameter(callbackRunnable, "$callback");
                Intrinsics2.checkNotNullParameter(category, "$category");
                // The refresh coroutine is launched and the callback runs at once, without waiting
                // for the refresh.
                CoroutineUtils.launch(Collections2.getLifecycleScope(channelController), DefaultDispatcher2.dispatcher, null, new CategoryRefreshCoroutine(channelController, category, null), 2);
                callbackRunnable.run();
                return;
            case 24:
                LaunchArgs launchArgs = (LaunchArgs) this.first;
                LiveTvFragment liveTvFragment = (LiveTvFragment) this.second;
                DBChannel channel = (DBChannel) this.third;
                int defaultPage = LiveTvFragment.DEFAULT_PAGE;
                Intrinsics2.checkNotNullParameter(liveTvFragment, "this$0");
                Log2.logger.getClass();
                CoroutineUtils.launch(Collections2.getLifecycleScope(liveTvFragment), null, null, new ChannelProgramSetContinuation(launchArgs, liveTvFragment, channel, null), 3);
                return;
            case 25:
                CompletableCallback completableCallback = (CompletableCallback) this.first;
                HttpCallback httpCallback = (HttpCallback) this.second;
                HttpResponse response = (HttpResponse) this.third;
                HttpCall call = (HttpCall) completableCallback.holder;
                // Cancellation is checked at delivery time. A cancelled call gets
                // IOException("Canceled") even when a response is present.
                if (call.delegate.isCanceled()) {
                    httpCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(call, response);
                    return;
                }
            default:
                // For the failure path, third holds the Throwable passed to onFailure.
                CompletableCallback failedCallback = (CompletableCallback) this.first;
                ((HttpCallback) this.second).onFailure((HttpCall) failedCallback.holder, (Throwable) this.third);
                return;
        }
    }
}
