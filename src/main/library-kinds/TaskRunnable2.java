package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Process;
import android.view.Surface;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.base.TraceEvent;

/**
 * The library kinds of unnamed.TaskRunnable2, which R8 merged into the app's class: copies of the libraries' own
 * runnables. 0: Firebase DataTransport's store-client task (it enqueues TaggedDispatcher's kind 10 on its event
 * store). 1: ExoPlayer's StreamVolumeManager update (MultiEventReceiver's library kind 4 posts it). 2: ExoPlayer's
 * DefaultAnalyticsCollector release (event 1028, EVENT_PLAYER_RELEASED). 3: ExoPlayer's DefaultDrmSessionManager
 * preacquired-session release. 7: ExoPlayer's SphericalGLSurfaceView surface release. 9: Material's
 * SideSheetBehavior StateSettlingTracker. 11: Material's DropdownMenuEndIconDelegate popup check. Default (and 8):
 * Cronet's pre-native TaskRunnerImpl (org.chromium.base; only cronet-api is served).
 * 5, 6, 10, 12: Java-compiled runnables (no Kotlin this$0 check) over types that no file holds and that no file of
 * the first commit builds (a countdown, a refreshable, an activatable, a delayed task with a shared lock): a
 * library's, read from their shape; which library is not told.
 * The served libraries run their own copies; kept here out of the build, verbatim, as the cases of
 * TaskRunnable2.run's switch on this.taskId over this.target.
 */
final class TaskRunnable2LibraryKinds {
    public final int taskId;
    public final Object target;

    TaskRunnable2LibraryKinds(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    public final void run() {
        Runnable runnable;
        switch (this.taskId) {
            case 0:
                StoreClient client = (StoreClient) this.target;
                client.getClass();
                TaggedDispatcher dispatcher = new TaggedDispatcher(client, 10);
                ((EventStore) client.store).enqueue(dispatcher);
                return;
            case 1:
                ReceiverHost receiverHost = (ReceiverHost) this.target;
                int defaultKind = MultiEventReceiver.DEFAULT_KIND;
                receiverHost.update();
                return;
            case 2:
                PlaybackAnalyticsCollector analyticsCollector = (PlaybackAnalyticsCollector) this.target;
                AnalyticsEventTime eventTime = analyticsCollector.currentPlayerEventTime();
                // Event 1028 is sent before the listeners are released, so they still receive it.
                analyticsCollector.sendEvent(eventTime, 1028, new AnalyticsEventLambda(eventTime, 4));
                analyticsCollector.listeners.release();
                return;
            case 3:
                SessionRegistration registration = (SessionRegistration) this.target;
                // The released flag makes repeated runs no-ops. The listener is notified before
                // the registration is removed.
                if (!registration.released) {
                    ReleaseListener releaseListener = registration.listener;
                    if (releaseListener != null) {
                        releaseListener.onReleased(registration.session);
                    }
                    registration.owner.registrations.remove(registration);
                    registration.released = true;
                    return;
                }
                return;
            case 5:
                CountdownTask countdown = (CountdownTask) this.target;
                synchronized (countdown.lock) {
                    boolean closed = countdown.closed;
                    if (!closed) {
                        // Decrements under the lock, and only an exact zero completes. Going below
                        // zero records an IllegalStateException instead, and a closed countdown is
                        // left untouched. The nested lock is the same monitor, so re-entry does
                        // not block.
                        long remaining = countdown.pendingCount - 1;
                        countdown.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (countdown.lock) {
                                    countdown.error = illegalStateException;
                                }
                                return;
                            }
                            countdown.complete();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 6:
                RefreshableView refreshableView = (RefreshableView) this.target;
                int defaultMode = RefreshableView.DEFAULT_MODE;
                refreshableView.refresh();
                return;
            case 7:
                VideoSurfaceView surfaceView = (VideoSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    Iterator it = ((CopyOnWriteArrayList) surfaceView.listeners).iterator();
                    while (it.hasNext()) {
                        SurfaceListener surfaceListener = (SurfaceListener) it.next();
                        // Video output is detached from every listener's player before the surface
                        // is released, so no player renders into a released surface.
                        surfaceListener.player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared so that a second run releases nothing.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 9:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // The posted flag is cleared first so that continueSettlingToState can post again.
                settlingTracker.continueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                    return;
                } else {
                    // 2 is STATE_SETTLING in the Material sheet behaviors. Once dragging stops
                    // settling, the target state is applied.
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settlingTracker.targetState);
                        return;
                    }
                    return;
                }
            case 10:
                ((ToggleableView) this.target).setActive(true);
                return;
            case 11:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 12:
                DelayedTask delayedTask = (DelayedTask) this.target;
                Object sharedLock = DelayedTask.SHARED_LOCK;
                delayedTask.finish(false);
                return;
            default:
                PreNativeTaskRunner taskRunner = (PreNativeTaskRunner) this.target;
                TraceEvent traceEvent = TraceEvent.scoped(taskRunner.traceName);
                runnable = null;
                boolean hasQueue = false;
                try {
                    synchronized (taskRunner.lock) {
                        LinkedList pendingTasks = taskRunner.pendingTasks;
                        // A null pendingTasks means there is no queue, and nothing runs.
                        if (pendingTasks != null) {
                            runnable = (Runnable) pendingTasks.poll();
                            hasQueue = true;
                        }
                    }
                    if (hasQueue) {
                        // Thread priority follows the runner's priority level.
                        int priority = taskRunner.priority;
                        // Priorities 0 and 1 map to 10 (background), 2 and 3 to 0 (default), and 4
                        // and 5 to -1. Any other value leaves the thread priority unchanged.
                        if (priority != 0 && priority != 1) {
                            if (priority != 2 && priority != 3) {
                                if (priority == 4 || priority == 5) {
                                    Process.setThreadPriority(-1);
                                }
                            } else {
                                Process.setThreadPriority(0);
                            }
                        } else {
                            Process.setThreadPriority(10);
                        }
                        runnable.run();
                    }
                } catch (Throwable th) {
                    // The trace is closed on both paths; a failure while closing is attached to
                    // the original error as suppressed.
                    if (traceEvent != null) {
                        try {
                            traceEvent.close();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                    }
                    throw th;
                }
                if (traceEvent != null) {
                    traceEvent.close();
                }
                return;
        }
    }
}
