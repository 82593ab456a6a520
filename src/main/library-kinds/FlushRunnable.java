package unnamed;

import android.os.Bundle;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The library kinds of unnamed.FlushRunnable, which R8 merged into the app's class: copies of the libraries' own
 * private lambdas (kinds 1, 2, 5, 6, 7, 8, 9, 10, 11, 12):
 * 1: activity's ReportFullyDrawnExecutor (ViewDrawExecutor, a copy of the library's class, out): runs the pending task on the next animation frame.
 * 2: a library's own lambda whose class (ViewHelper) no file and no served library holds by that name: it sits
 *    among the androidx kinds 0 to 12 of R8's merge (between activity's and fragment's), so it is taken for one
 *    of theirs (a guess).
 * 5: fragment's FragmentTransition: hides the transitioning views (ViewUtils, a copy, out).
 * 6: fragment's Fragment.performCreateView lambda: restores the view lifecycle owner's saved state
 *    (BaseFragment = androidx Fragment, ScreenFlow = its private FragmentViewLifecycleOwner, savedState = its
 *    private saved view registry state), once.
 * 7: lifecycle-process ProcessLifecycleOwner's delayedPauseRunnable (its private counters and registry).
 * 8: paging's LivePagedList (PagedViewModel, a copy, out): invalidates and reloads.
 * 9: Room InvalidationTracker's reset on close (its private lock, observed-table state and auto-closer).
 * 10: work-runtime CoroutineWorker's cancel of its private job when its private future is cancelled.
 * 11: work-runtime ConstraintTrackingWorker.startWork's lambda (its private workerParameters, future, lock and delegate; setupAndRunConstraintTrackingWork inlined).
 * 12: work-multiprocess RemoteCoroutineWorker's cancel of its private job (no registry serves work-multiprocess).
 * 21 (an app kind, built): the body of ExoPlayer 2.19.1's ExoPlayerImpl.setVolume, which R8 inlined into
 *    TimeshiftCacheController's lambda; the built kind calls the served player's setVolume(0f) instead.
 * The served libraries run their own copies (work-multiprocess is served by no registry); kept here out of the build,
 * verbatim, as the cases of FlushRunnable.run()'s switch on this.type over this.target.
 */
final class FlushRunnableLibraryKinds {
    static void run(int i, Object obj) throws Throwable {
            switch (i) {
                case 1:
                    ViewDrawExecutor viewDrawExecutor = (ViewDrawExecutor) obj;
                    // The task is cleared only after it returns normally. If it throws, it stays
                    // set and a later run executes it again.
                    Runnable runnable = viewDrawExecutor.pendingTask;
                    if (runnable != null) {
                        runnable.run();
                        viewDrawExecutor.pendingTask = null;
                        return;
                    }
                    return;
                case 2:
                    ViewHelper.refresh((ViewHelper) obj);
                    return;
                case 5:
                    ArrayList arrayList = (ArrayList) obj;
                    Intrinsics2.checkNotNullParameter(arrayList, "$transitioningViews");
                    ViewUtils.setAllVisibility(4, arrayList);
                    return;
                case 6:
                    BaseFragment baseFragment = (BaseFragment) obj;
                    ScreenFlow screenFlow = baseFragment.screenFlow;
                    Bundle bundle = baseFragment.savedState;
                    // savedState is cleared after restore so the same bundle is applied at most
                    // once.
                    screenFlow.stateController.restore(bundle);
                    baseFragment.savedState = null;
                    return;
                case 7:
                    LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) obj;
                    LifecycleOwnerHolder instance = LifecycleOwnerHolder.instance;
                    Intrinsics2.checkNotNullParameter(lifecycleOwnerHolder, "this$0");
                    int resumedCount = lifecycleOwnerHolder.resumedCounter;
                    // ON_PAUSE goes out only when no resumed owners remain.
                    if (resumedCount == 0) {
                        lifecycleOwnerHolder.pauseSent = true;
                        lifecycleOwnerHolder.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // ON_STOP requires that a pause was already sent, so ON_STOP never reaches the
                    // registry before ON_PAUSE from this path.
                    if (lifecycleOwnerHolder.startedCounter == 0 && lifecycleOwnerHolder.pauseSent) {
                        lifecycleOwnerHolder.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        lifecycleOwnerHolder.stopSent = true;
                        return;
                    }
                    return;
                case 8:
                    PagedViewModel pagedViewModel = (PagedViewModel) obj;
                    int initialPage = PagedViewModel.INITIAL_PAGE;
                    Intrinsics2.checkNotNullParameter(pagedViewModel, "this$0");
                    pagedViewModel.reload(true);
                    return;
                case 9:
                    StreamReader2 streamReader2 = (StreamReader2) obj;
                    // Locks are taken in the order lock, then buffer. Code that takes both must
                    // keep this order. The closeable is closed while lock is still held, so
                    // readers synchronized on lock never see initialized reset with the stream
                    // still open.
                    synchronized (streamReader2.lock) {
                        streamReader2.initialized = false;
                        CompressionBuffer2 compressionBuffer2 = streamReader2.buffer;
                        synchronized (compressionBuffer2) {
                            Arrays.fill(compressionBuffer2.flags, false);
                            compressionBuffer2.dirty = true;
                        }
                        Closeable closeable = streamReader2.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 10:
                    CoroutineWorker coroutineWorker = (CoroutineWorker) obj;
                    Intrinsics2.checkNotNullParameter(coroutineWorker, "this$0");
                    // The inner job is cancelled only when the outer future has already ended in
                    // the cancelled state. Otherwise this does nothing.
                    if (coroutineWorker.s.value instanceof CancelledState) {
                        coroutineWorker.r.cancel(null);
                        return;
                    }
                    return;
                case 11:
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) obj;
                    Intrinsics2.checkNotNullParameter(constraintTrackingWorker, "this$0");
                    // A future that was already cancelled is left as it is, and no delegate is
                    // created.
                    if (constraintTrackingWorker.x.value instanceof CancelledState) {
                        return;
                    }
                    Object className = constraintTrackingWorker.d.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    String workerClassName = className instanceof String ? (String) className : null;
                    WorkLogger logger = WorkLogger.get();
                    String tag = ConstraintTrackingLog.TAG;
                    Intrinsics2.checkNotNullExpressionValue(logger, "get()");
                    // Both a missing and an empty class name end in failure before any delegate is
                    // created.
                    if (workerClassName == null || workerClassName.length() == 0) {
                        logger.error(tag, "No worker to delegate to.");
                        SettableResult noWorkerFuture = constraintTrackingWorker.x;
                        Intrinsics2.checkNotNullExpressionValue(noWorkerFuture, "future");
                        noWorkerFuture.set(WorkResult.failure());
                        return;
                    }
                    constraintTrackingWorker.y = constraintTrackingWorker.d.h.b(constraintTrackingWorker.a, workerClassName, constraintTrackingWorker.r);
                    BaseWorker delegate = constraintTrackingWorker.y;
                    if (delegate == null) {
                        SettableResult noDelegateFuture = constraintTrackingWorker.x;
                        Intrinsics2.checkNotNullExpressionValue(noDelegateFuture, "future");
                        noDelegateFuture.set(WorkResult.failure());
                        return;
                    }
                    WorkManagerHolder workManager = WorkManagerHolder.getInstance(constraintTrackingWorker.a);
                    String workId = constraintTrackingWorker.d.a.toString();
                    Intrinsics2.checkNotNullExpressionValue(workId, "id.toString()");
                    // Without a stored work spec there are no constraints to check, so the work
                    // fails instead of retrying.
                    WorkSpecEntry workSpec = workManager.workDatabase.workSpecDao().getWorkSpec(workId);
                    if (workSpec == null) {
                        SettableResult noSpecFuture = constraintTrackingWorker.x;
                        Intrinsics2.checkNotNullExpressionValue(noSpecFuture, "future");
                        noSpecFuture.set(WorkResult.failure());
                        return;
                    }
                    ConstraintTrackers constraintTrackers = workManager.trackers;
                    Intrinsics2.checkNotNullExpressionValue(constraintTrackers, "workManagerImpl.trackers");
                    ConstraintsTracker constraintsTracker = new ConstraintsTracker(constraintTrackers, constraintTrackingWorker);
                    // The tracker watches only this one spec, so the check below concerns only
                    // this work id.
                    constraintsTracker.replace((Iterable) SqlStatementUtils.listOf(workSpec));
                    String uuid = constraintTrackingWorker.d.a.toString();
                    Intrinsics2.checkNotNullExpressionValue(uuid, "id.toString()");
                    // Unmet constraints ask for a retry, not a failure, and the delegate is not
                    // started.
                    if (!constraintsTracker.areAllConstraintsMet(uuid)) {
                        SettableResult unmetFuture = constraintTrackingWorker.x;
                        Intrinsics2.checkNotNullExpressionValue(unmetFuture, "future");
                        unmetFuture.set(new RetryResult());
                        return;
                    }
                    try {
                        BaseWorker startedDelegate = constraintTrackingWorker.y;
                        Intrinsics2.checkNotNull(startedDelegate);
                        PendingResult pendingResult = startedDelegate.startWork();
                        Intrinsics2.checkNotNullExpressionValue(pendingResult, "delegate!!.startWork()");
                        // The listener runs on executor d.f once the delegate's result is ready.
                        pendingResult.addListener(new TaskWrapper(12, constraintTrackingWorker, pendingResult), constraintTrackingWorker.d.f);
                        return;
                    } catch (Throwable e) {
                        // The flag t is read under lock s, so a concurrent writer holding s cannot
                        // change it between the check and the set. Set means retry, clear means
                        // failure.
                        synchronized (constraintTrackingWorker.s) {
                            if (constraintTrackingWorker.t) {
                                SettableResult retryFuture = constraintTrackingWorker.x;
                                Intrinsics2.checkNotNullExpressionValue(retryFuture, "future");
                                retryFuture.set(new RetryResult());
                            } else {
                                SettableResult failureFuture = constraintTrackingWorker.x;
                                Intrinsics2.checkNotNullExpressionValue(failureFuture, "future");
                                failureFuture.set(WorkResult.failure());
                            }
                        }
                        return;
                    }
                case 12:
                    RemoteCoroutineWorker remoteCoroutineWorker = (RemoteCoroutineWorker) obj;
                    int remoteWorkerFlag = RemoteCoroutineWorker.L;
                    Intrinsics2.checkNotNullParameter(remoteCoroutineWorker, "this$0");
                    if (remoteCoroutineWorker.H.value instanceof CancelledState) {
                        remoteCoroutineWorker.y.cancel(null);
                        return;
                    }
                    return;
                case 21:
                    TimeshiftCacheController timeshiftCacheController = (TimeshiftCacheController) obj;
                    PlaybackController cachePlayer = timeshiftCacheController.player;
                    // Player state may only be touched on its application thread, and
                    // verifyApplicationThread checks this first.
                    cachePlayer.verifyApplicationThread();
                    // Clamping 0 into [0, 1] always gives 0, so this branch mutes the player.
                    float volume = Build2.constrainValue(0.0f, 0.0f, 1.0f);
                    // Renderers and listeners are told only when the volume actually changes. A
                    // player that is already muted gets no message and no event.
                    if (cachePlayer.volume != volume) {
                        cachePlayer.volume = volume;
                        // The renderer receives volume times the audio-focus multiplier, which is
                        // always 0 here.
                        cachePlayer.sendRendererMessage(1, 2, cachePlayer.audioFocus.volumeMultiplier * volume);
                        PlaybackSpeedEvent playbackSpeedEvent = new PlaybackSpeedEvent(volume);
                        cachePlayer.listeners.sendEvent(22, playbackSpeedEvent);
                        return;
                    }
                    return;
            }
    }
}
