package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Process;
import android.view.Surface;
import android.view.View;

import com.valneza.services.PowerOffOptionsService;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.base.TraceEvent;

/**
 * taskId picks the action, and target is cast to the type that case expects, so a mismatched pair
 * throws ClassCastException. Ids not listed, including 8, fall to the default branch.
 */
public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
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
            case 4:
                ((ResultCallback) this.target).onResult(null);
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
            case 13:
                BuzzAppBase app = (BuzzAppBase) this.target;
                int defaultValue = BuzzAppBase.DEFAULT_VALUE;
                app.getClass();
                Log2.tree.getClass();
                try {
                    Context applicationContext = app.getApplicationContext();
                    // startForegroundService can throw IllegalStateException when the start is not
                    // allowed; it is logged rather than propagated.
                    applicationContext.startForegroundService(new Intent(applicationContext, PowerOffOptionsService.class));
                    return;
                } catch (IllegalStateException e) {
                    Log2.tree.error(e);
                    return;
                }
            case 14:
                AppVisibilityHandler activityTracker = (AppVisibilityHandler) this.target;
                Intrinsics2.checkNotNullParameter(activityTracker, "this$0");
                Log2.tree.getClass();
                boolean hasActivities;
                // Emptiness is read under the list's own lock. With no activities left, the app is
                // marked background and the player is stopped; an unset playerLazy throws.
                synchronized (activityTracker.activities) {
                    hasActivities = !activityTracker.activities.isEmpty();
                }
                if (!hasActivities) {
                    activityTracker.foreground = false;
                    Lazy playerLazy = activityTracker.playerLazy;
                    if (playerLazy != null) {
                        ((AppPlayer) playerLazy.get()).stop(PlayerSource.APP);
                        return;
                    } else {
                        Intrinsics2.throwUninitializedPropertyAccessException("playerLazy");
                        throw null;
                    }
                }
                return;
            case 15:
                EpgCatchUpFragment epgCatchUpFragment = (EpgCatchUpFragment) this.target;
                int initialFlags = EpgCatchUpFragment.INITIAL_FLAGS;
                Intrinsics2.checkNotNullParameter(epgCatchUpFragment, "this$0");
                Log2.tree.getClass();
                EpgCatchUpBinding binding = epgCatchUpFragment.binding;
                if (binding != null) {
                    binding.playerLayout.videoFrame.invalidate();
                    EpgCatchUpBinding binding2 = epgCatchUpFragment.binding;
                    if (binding2 != null) {
                        View view = binding2.playerLayout.videoFrame;
                        Rect rect = epgCatchUpFragment.visibleRect;
                        // Fills the shared visibleRect. A zero width or height means the frame is
                        // not visible, and the player's display rect is left unchanged.
                        view.getGlobalVisibleRect(rect);
                        rect.toString();
                        if (rect.width() > 0 && rect.height() > 0) {
                            epgCatchUpFragment.getPlayer().setDisplayRect(rect.left, rect.top, rect.width(), rect.height());
                            return;
                        }
                        return;
                    }
                    Intrinsics2.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics2.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 16:
                TimeSource2 SystemTimeSource = (TimeSource2) this.target;
                Intrinsics2.checkNotNullParameter(SystemTimeSource, "this$0");
                Log2.tree.getClass();
                AppDatabase appDatabase = SystemTimeSource.database;
                ReminderDao reminderDao = appDatabase.reminderDao();
                long currentTimeMillis = System.currentTimeMillis();
                RoomDatabaseCore roomDatabase = reminderDao.database;
                // Deletes reminders that have expired as of now in milliseconds, inside a
                // transaction. The pooled statement is returned in finally even if the delete
                // throws.
                roomDatabase.assertNotSuspendingTransaction();
                SharedStatementPool sharedSQLiteStatement = reminderDao.deleteExpiredStatement;
                SupportSqliteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, currentTimeMillis);
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(statement);
                }
                ReminderDao reminderDao2 = appDatabase.reminderDao();
                reminderDao2.getClass();
                // Column indexes 0 to 6 follow the select order, and only program_name may be
                // null. Rows come sorted by from.
                RoomQuery query = RoomQuery.acquire(0, "select `reminders`.`id` AS `id`, `reminders`.`portal_id` AS `portal_id`, `reminders`.`type` AS `type`, `reminders`.`channel_id` AS `channel_id`, `reminders`.`program_name` AS `program_name`, `reminders`.`from` AS `from`, `reminders`.`to` AS `to` from reminders order by `from` ");
                RoomDatabaseCore roomDatabase2 = reminderDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor cursor = CursorQueries.query(roomDatabase2, query, false);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        long portalId = cursor.getLong(1);
                        int type = cursor.getInt(2);
                        long channelId = cursor.getLong(3);
                        String programName = cursor.isNull(4) ? null : cursor.getString(4);
                        Instant from = TraceUtils.toInstant(cursor.getLong(5));
                        Instant to = TraceUtils.toInstant(cursor.getLong(6));
                        arrayList.add(new Reminder(id, portalId, type, channelId, programName, from, to));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Observable observable = Observable.fromIterable(arrayList);
                Intrinsics2.checkNotNullExpressionValue(observable, "fromIterable(database.reminderDao().all())");
                Disposable subscribe = observable.m(ViolationHandler.REMINDER_OPERATOR).r().q(new TaskDelayFunction(SystemTimeSource, 0)).q(new TaskDelayFunction(SystemTimeSource, 1)).subscribe(new SwitchConsumer(SystemTimeSource, 24), ViolationHandler.ERROR_HANDLER);
                // Kept in disposables so the subscription can be disposed together with its owner.
                SystemTimeSource.disposables.add(subscribe);
                return;
            case 17:
                ChannelListFragment channelListFragment = (ChannelListFragment) this.target;
                boolean defaultFlag = ChannelListFragment.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(channelListFragment, "this$0");
                channelListFragment.reloadChannels();
                return;
            case 18:
                runnable = (Runnable) this.target;
                // 10 is THREAD_PRIORITY_BACKGROUND; the lowered priority stays on the thread after
                // the runnable returns.
                Process.setThreadPriority(10);
                runnable.run();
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
