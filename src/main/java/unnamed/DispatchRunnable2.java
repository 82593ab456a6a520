/*
 * A Runnable that runs one of several posted actions, chosen by an integer kind, on three untyped
 * arguments. Six kinds do work: reattaching a VLC video surface (6), handling a recording start or
 * status request (7), storing a chosen media track (8), showing a per-activity progress dialog
 * (22), refreshing a channel category (23) and launching a live-TV channel coroutine (24). Every
 * other kind, including default, throws IllegalStateException. The constructor only stores the
 * fields. What first, second and third hold depends on kind, and a wrong type fails as a
 * ClassCastException at the case's casts.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.UUID;
import java.util.WeakHashMap;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the switch case in run(); it is fixed at construction.
     */
    public final int kind;
    /**
     * first, second and third are untyped slots; each case reads them as its own three arguments.
     */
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
        // Each case casts the fields to its own types. Any kind outside 0 to 25 falls to default
        // (Retrofit's).
        switch (this.kind) {
            // Kinds 0 to 5, 9 to 21, 25 and default do no work and only throw
            // IllegalStateException.
            case 0:
                throw new IllegalStateException("kind 0: the library's own code, androidx.emoji2's font loader (EmojiCompat) (src/main/library-kinds)");
            case 1:
            case 2:
            case 3:
                throw new IllegalStateException("kinds 1, 2, 3: the library's own code, androidx.fragment's DefaultSpecialEffectsController (src/main/library-kinds)");
            case 4:
            case 5:
                throw new IllegalStateException("kinds 4, 5: the library's own code, androidx.room's QueryInterceptorDatabase (src/main/library-kinds)");
            case 6:
                // first is the player, second the surface holder, and third the new surface, which
                // may be null.
                VlcPlayer vlcPlayer = (VlcPlayer) this.first;
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.second;
                Surface surface = (Surface) this.third;
                EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
                // Without a media player or a video output nothing happens, and surfaceRef is left
                // untouched.
                if (mediaPlayer != null) {
                    IVLCVout vLCVout = mediaPlayer.getVLCVout();
                    if (vLCVout != null) {
                        Surface currentSurface = (Surface) vlcPlayer.surfaceRef.get();
                        Duration seekTime = BasePlayer.SEEK_TIME_MS;
                        // The views stay attached when the surface is unchanged and still shows video
                        boolean keepSurface = false;
                        // Keeps the existing attachment only when the new surface equals the last
                        // one seen and the player reports a video track (not -1). If getVideoTrack
                        // throws IllegalStateException, keepSurface stays true from the line
                        // above.
                        if (currentSurface != null && Intrinsics2.areEqual(currentSurface, surface)) {
                            keepSurface = true;
                            try {
                                MediaPlayer currentPlayer = vlcPlayer.mediaPlayer;
                                keepSurface = currentPlayer != null && currentPlayer.getVideoTrack() != -1;
                            } catch (IllegalStateException unused) {
                                Log2.logger.getClass();
                            }
                        }
                        if (!keepSurface) {
                            Duration reattachSeekTime = BasePlayer.SEEK_TIME_MS;
                            // Detaches first so the old surface is released. A null or invalid new
                            // surface leaves the views detached.
                            if (vLCVout.areViewsAttached()) {
                                vLCVout.detachViews();
                            }
                            if (surface != null && surface.isValid()) {
                                vLCVout.setVideoSurface(surface, surfaceHolder);
                                vLCVout.attachViews(vlcPlayer);
                            }
                        }
                        // Always records the new surface, even null, so the next run compares
                        // against it. The weak reference does not keep the surface alive.
                        vlcPlayer.surfaceRef = new WeakReference(surface);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // first is the recording session, second the event and third the callback that
                // receives failure results.
                RecordingSession recordingManager = (RecordingSession) this.first;
                Object recordingEvent = this.second;
                kotlin.jvm.functions.Function1 resultCallback = (kotlin.jvm.functions.Function1) this.third;
                Intrinsics2.checkNotNullParameter(recordingManager, "this$0");
                Intrinsics2.checkNotNullParameter(recordingEvent, "$event");
                Intrinsics2.checkNotNullParameter(resultCallback, "$resultCallback");
                AppLog.Logger logger = Log2.logger;
                logger.getClass();
                kotlin.jvm.functions.Function1 eventCallback = resultCallback;
                if (recordingEvent instanceof RequestStartPlayerRecording) {
                    PlayerCapabilities features = recordingManager.configProvider.getCapabilities();
                    // Starting while a recording is in progress makes run() throw
                    // IllegalStateException.
                    if (recordingManager.recorder.isRecording()) {
                        throw new IllegalStateException("Already recording".toString());
                    }
                    RecordingCapabilityFlags flag = RecordingCapabilityFlags.DYNAMIC_OUTPUT_FILE;
                    Intrinsics2.checkNotNullParameter(flag, "flag");
                    // Picks StreamRecorder when the capabilities include DYNAMIC_OUTPUT_FILE and
                    // FallbackRecorder otherwise. The new recorder replaces the session's old one
                    // before startRecording runs.
                    PlayerRecorder recorder = features.getRecordingFlags().contains(flag) ? new StreamRecorder(recordingManager.context, recordingManager.configProvider, recordingManager.config, recordingManager, recordingManager.repository) : new FallbackRecorder(recordingManager.context, recordingManager.configProvider, recordingManager.config, recordingManager.repository, recordingManager.scope, recordingManager);
                    recordingManager.recorder = recorder;
                    recorder.startRecording((RequestStartPlayerRecording) recordingEvent, eventCallback);
                    return;
                } else if (recordingEvent instanceof RecordingStatusRequest) {
                    UUID taskId = ((RecordingStatusRequest) recordingEvent).getTaskId();
                    Intrinsics2.checkNotNullExpressionValue(taskId, "event.taskId");
                    // A status request finishes the current recording only when its task id
                    // matches. Otherwise the callback gets a FAILED result with TASK_NOT_FOUND and
                    // an empty recordings list.
                    RecordingTask recordingModel = recordingManager.recorder.getCurrentRecording();
                    if (recordingModel != null) {
                        if (Intrinsics2.areEqual((Object) taskId, (Object) recordingModel.getTaskId())) {
                            recordingManager.recorder.onRecordingFinished(recordingModel, ErrorCode.NO_ERROR);
                            return;
                        }
                        // For example, request id A against model id B gives the message "Task ID
                        // A doesn't match model ID B".
                        logger.warn("Task ID %s doesn't match model ID %s", taskId, recordingModel.getTaskId());
                        PlayerRecordingResult mismatchResult = PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus2.FAILED).errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Task ID " + taskId + " doesn't match model ID " + recordingModel.getTaskId()).recordings(new ArrayList()).build();
                        Intrinsics2.checkNotNullExpressionValue(mismatchResult, "builder(taskId)\n        \u2026                 .build()");
                        eventCallback.invoke(mismatchResult);
                        return;
                    }
                    logger.warn("Recording model not set");
                    PlayerRecordingResult missingModelResult = PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus2.FAILED).errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Model not set").recordings(new ArrayList()).build();
                    Intrinsics2.checkNotNullExpressionValue(missingModelResult, "builder(taskId)\n        \u2026                 .build()");
                    eventCallback.invoke(missingModelResult);
                    return;
                } else {
                    return;
                }
            case 8:
                // first is the settings activity, second the track type and third the tag whose
                // index is the chosen track.
                ActivityStreamSettings activityStreamSettings = (ActivityStreamSettings) this.first;
                TrackType queryType = (TrackType) this.second;
                TrackTag trackSelection = (TrackTag) this.third;
                int noValue = ActivityStreamSettings.NO_VALUE;
                activityStreamSettings.getClass();
                int trackIndex = trackSelection.index;
                activityStreamSettings.player.getTrackInfo(queryType, trackIndex);
                StreamType categoryType = activityStreamSettings.args.type;
                // Only LIVE_TV, VOD and TV_SERIES (VOD_STREAM) store the chosen track; PVR stores
                // nothing. Any other category throws IllegalArgumentException.
                switch (categoryType) {
                    case LIVE_TV:
                        // args.itemId is the storage key; 0 or a negative id stores nothing.
                        long liveStartTime = activityStreamSettings.args.itemId;
                        if (liveStartTime > 0) {
                            Intrinsics2.checkNotNullParameter(queryType, "trackType");
                            ChannelTrackRepository liveTvStore = activityStreamSettings.liveTvStore;
                            liveTvStore.getClass();
                            Log2.logger.getClass();
                            // Records the chosen track index for this item and track type; e.g.
                            // item 42 with index 1 stores (42, type, 1).
                            liveTvStore.insert(liveStartTime, queryType, trackIndex);
                            return;
                        } else {
                            return;
                        }
                    case PVR_STREAM:
                        return;
                    case VOD:
                    case VOD_STREAM:
                        long vodStartTime = activityStreamSettings.args.itemId;
                        // Same rule as live TV: only a positive start time is stored.
                        if (vodStartTime > 0) {
                            Intrinsics2.checkNotNullParameter(queryType, "trackType");
                            TrackRepository vodStore = activityStreamSettings.vodStore;
                            vodStore.getClass();
                            vodStore.insert(vodStartTime, queryType, trackIndex);
                            return;
                        } else {
                            return;
                        }
                    default:
                        throw new IllegalArgumentException("unknown category type " + categoryType);
                }
            case 9:
                throw new IllegalStateException("kind 9: the library's own code, ExoPlayer's analytics collector (src/main/library-kinds)");
            case 10:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException("kinds 10, 11, 12, 13: the library's own code, ExoPlayer's event dispatcher (src/main/library-kinds)");
            case 14:
                throw new IllegalStateException("kind 14: the library's own code, ExoPlayer's (src/main/library-kinds)");
            case 15:
                throw new IllegalStateException("kind 15: the library's own code, ExoPlayer's analytics collector (src/main/library-kinds)");
            case 16:
                throw new IllegalStateException("kind 16: the library's own code, Play services' Tasks.call (src/main/library-kinds)");
            case 17:
                throw new IllegalStateException("kind 17: the library's own code, Firebase Performance's SessionManager (src/main/library-kinds)");
            case 18:
            case 19:
            case 20:
                throw new IllegalStateException("kinds 18, 19, 20: the library's own code, Firebase Performance's TransportManager (src/main/library-kinds)");
            case 21:
                throw new IllegalStateException("kind 21: the library's own code, Firebase Remote Config's personalization logger (src/main/library-kinds)");
            case 22:
                // first is the handler that owns the dialogs map, second the activity and third
                // the message to show.
                NavigationHandler navigationHandler = (NavigationHandler) this.first;
                Activity activity = (Activity) this.second;
                String dialogMessage = (String) this.third;
                Intrinsics2.checkNotNullParameter(navigationHandler, "this$0");
                Intrinsics2.checkNotNullParameter(activity, "$activity");
                Intrinsics2.checkNotNullParameter(dialogMessage, "$message");
                ProgressDialog progressDialog;
                // Locks the shared map so concurrent runs for one activity create and reuse a
                // single ProgressDialog. The first run creates it, and later runs get the same
                // instance back.
                synchronized (navigationHandler.getDialogs()) {
                    java.util.Map dialogs = navigationHandler.getDialogs();
                    Object existing = dialogs.get(activity);
                    if (existing == null) {
                        Log2.logger.getClass();
                        existing = new ProgressDialog(activity);
                        dialogs.put(activity, existing);
                    }
                    Dialog dialog = (Dialog) existing;
                    // A finishing or destroyed activity gets no show() call, but its dialog still
                    // receives the message and progress below.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log2.logger.getClass();
                    } else {
                        dialog.show();
                    }
                    // Map values must be ProgressDialog instances, or this cast throws
                    // ClassCastException.
                    progressDialog = (ProgressDialog) existing;
                }
                // Updating happens outside the lock, on the dialog fetched inside it.
                progressDialog.setMessage(dialogMessage);
                // Each run adds 100 to the progress bar.
                progressDialog.incrementProgressBy(100);
                return;
            case 23:
                // first is the channel list fragment, second a callback and third the category to
                // refresh.
                ChannelListFragment channelController = (ChannelListFragment) this.first;
                Runnable callbackRunnable = (Runnable) this.second;
                Category category = (Category) this.third;
                Intrinsics2.checkNotNullParameter(channelController, "this$0");
                Intrinsics2.checkNotNullParameter(callbackRunnable, "$callback");
                Intrinsics2.checkNotNullParameter(category, "$category");
                // Starts the refresh in the fragment's lifecycle scope on the Default dispatcher.
                // The callback below runs right away and does not wait for the refresh to finish.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(channelController), kotlinx.coroutines.Dispatchers.getDefault(), null, new CategoryRefreshCoroutine(channelController, category, null), 2);
                callbackRunnable.run();
                return;
            case 24:
                // first holds the launch arguments, second the live-TV fragment and third the
                // channel. Only the fragment is null-checked.
                LaunchArgs launchArgs = (LaunchArgs) this.first;
                LiveTvFragment liveTvFragment = (LiveTvFragment) this.second;
                DBChannel channel = (DBChannel) this.third;
                Intrinsics2.checkNotNullParameter(liveTvFragment, "this$0");
                Log2.logger.getClass();
                // Launches the channel coroutine in the fragment's lifecycle scope, which ties it
                // to that lifecycle. run() returns without waiting for it.
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(liveTvFragment), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ChannelProgramSetContinuationKt.ChannelProgramSetContinuation(launchArgs, liveTvFragment, channel, continuation), 3);
                return;
            case 25:
                throw new IllegalStateException("kind 25: the library's own code, Retrofit's ExecutorCallbackCall (src/main/library-kinds)");
            default:
                throw new IllegalStateException("default kind: the library's own code, Retrofit's ExecutorCallbackCall (src/main/library-kinds)");
        }
    }
}
