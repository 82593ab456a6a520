/*
 * Runnable that performs one app task chosen by taskId against a target object. The tasks are:
 * delivering a null result to a callback, starting a foreground service, stopping playback once no
 * tracked activity remains, fitting video to a fragment's preview area, pruning and scheduling
 * reminders, refreshing a channel list's page info, or running a wrapped Runnable at background
 * priority. All other ids throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Process;
import android.view.View;

import com.valneza.services.PowerOffOptionsService;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Instant;
import java.util.ArrayList;

/**
 * taskId picks the action, and target is cast to the type that case expects, so a mismatched pair
 * throws ClassCastException. Ids not listed, including 8, fall to the default branch. The libraries' kinds (0-3, 5-7,
 * 9-12 and the default) are kept out of the build in src/main/library-kinds/TaskRunnable2.java and throw here.
 */
public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;

    /**
     * The id and target are fixed here, so every call to run repeats the same action on the same
     * object.
     */
    public TaskRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        Runnable runnable;
        switch (this.taskId) {
            case 0:
                throw new IllegalStateException("kind 0 is Firebase DataTransport's own store-client task: src/main/library-kinds");
            case 1:
                throw new IllegalStateException("kind 1 is ExoPlayer's own StreamVolumeManager update: src/main/library-kinds");
            case 2:
                throw new IllegalStateException("kind 2 is ExoPlayer's own DefaultAnalyticsCollector release: src/main/library-kinds");
            case 3:
                throw new IllegalStateException("kind 3 is ExoPlayer's own DefaultDrmSessionManager preacquired-session release: src/main/library-kinds");
            // Delivers null as the result to the target callback.
            case 4:
                ((ResultCallback) this.target).onResult(null);
                return;
            case 5:
                throw new IllegalStateException("kind 5 is a library's own countdown (unidentified): src/main/library-kinds");
            case 6:
                throw new IllegalStateException("kind 6 is a library's own refresh (unidentified): src/main/library-kinds");
            case 7:
                throw new IllegalStateException("kind 7 is ExoPlayer's own SphericalGLSurfaceView surface release: src/main/library-kinds");
            case 9:
                throw new IllegalStateException("kind 9 is Material's own SideSheetBehavior settling runnable: src/main/library-kinds");
            case 10:
                throw new IllegalStateException("kind 10 is a library's own activation (unidentified): src/main/library-kinds");
            case 11:
                throw new IllegalStateException("kind 11 is Material's own DropdownMenuEndIconDelegate popup check: src/main/library-kinds");
            case 12:
                throw new IllegalStateException("kind 12 is a library's own delayed-task timeout (unidentified): src/main/library-kinds");
            case 13:
                BuzzAppBase app = (BuzzAppBase) this.target;
                int defaultValue = BuzzAppBase.DEFAULT_VALUE;
                app.getClass();
                Log2.tree.getClass();
                // startForegroundService can throw IllegalStateException, for example when the app
                // is not allowed to start one at that moment. That exception is logged and the
                // task ends without retrying.
                try {
                    Context applicationContext = app.getApplicationContext();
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
                // Only the emptiness check happens under the list's lock. The decision after it
                // runs unlocked, so an activity registered in between is not seen by this run.
                synchronized (activityTracker.activities) {
                    hasActivities = !activityTracker.activities.isEmpty();
                }
                // With no activities left, the app is marked as not in the foreground and playback
                // is stopped with APP as the source. The player is fetched from its lazy holder
                // only at this point.
                if (!hasActivities) {
                    activityTracker.foreground = false;
                    Lazy playerLazy = activityTracker.playerLazy;
                    if (playerLazy != null) {
                        ((Player) playerLazy.get()).stopPlayback(PlayerSource.APP);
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
                // Forces the preview view to redraw, then measures its on-screen rectangle into
                // the fragment's reused visibleRect.
                EpgCatchUpBinding binding = epgCatchUpFragment.binding;
                if (binding != null) {
                    binding.preview.previewWindow.invalidate();
                    EpgCatchUpBinding binding2 = epgCatchUpFragment.binding;
                    if (binding2 != null) {
                        View view = binding2.preview.previewWindow;
                        Rect rect = epgCatchUpFragment.visibleRect;
                        view.getGlobalVisibleRect(rect);
                        rect.toString();
                        // Video bounds change only when the preview is at least partly visible; a
                        // view clipped to zero width or height leaves the previous bounds in
                        // place. Example: a rect from (100,50) to (740,410) gives
                        // setVideoBounds(100, 50, 640, 360).
                        if (rect.width() > 0 && rect.height() > 0) {
                            epgCatchUpFragment.getPlayer().setVideoBounds(rect.left, rect.top, rect.width(), rect.height());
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
                // The current time in milliseconds is bound as the only argument of the DAO's
                // shared delete statement.
                long currentTimeMillis = System.currentTimeMillis();
                RoomDatabase roomDatabase = reminderDao.db;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = reminderDao.deleteExpiredStatement;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                statement.bindLong(1, currentTimeMillis);
                // The delete runs in its own transaction, which commits only if
                // setTransactionSuccessful was reached. The shared statement is released back to
                // its owner in every case.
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
                // Reads every reminder ordered by from. The column indexes 0 to 6 used below
                // follow the order of this select list.
                RoomQuery query = RoomQuery.acquire(0, "select `reminders`.`id` AS `id`, `reminders`.`portal_id` AS `portal_id`, `reminders`.`type` AS `type`, `reminders`.`channel_id` AS `channel_id`, `reminders`.`program_name` AS `program_name`, `reminders`.`from` AS `from`, `reminders`.`to` AS `to` from reminders order by `from` ");
                RoomDatabase roomDatabase2 = reminderDao2.db;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase2, query, false, null);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        long portalId = cursor.getLong(1);
                        int type = cursor.getInt(2);
                        long channelId = cursor.getLong(3);
                        // program_name is the only column read as nullable. from and to are stored
                        // as epoch milliseconds and turned into Instants.
                        String programName = cursor.isNull(4) ? null : cursor.getString(4);
                        Instant from = Instant.ofEpochMilli(cursor.getLong(5));
                        Instant to = Instant.ofEpochMilli(cursor.getLong(6));
                        arrayList.add(new PendingReminder(id, portalId, type, channelId, programName, from, to));
                    }
                } finally {
                    // The cursor is closed and the query released even if reading a row throws, so
                    // a failed read leaks neither.
                    cursor.close();
                    query.release();
                }
                Observable observable = Observable.fromIterable(arrayList);
                Intrinsics2.checkNotNullExpressionValue(observable, "fromIterable(database.reminderDao().all())");
                // The next reminder whose programme has not started yet is waited for (the reminder filter, in no file,
                // stands here as a lambda: a guess). Once due, it is published to the tasks stream before refresh runs
                // for its id (SwitchConsumer's kind 24, its default); an error is logged.
                Disposable subscribe = observable.filter(reminder -> ((PendingReminder) reminder).getFrom().isAfter(Instant.now())).firstElement().flatMap(new TaskDelayFunction(SystemTimeSource, 0)).flatMap(new TaskDelayFunction(SystemTimeSource, 1)).subscribe(new SwitchConsumer(SystemTimeSource, 24), throwable -> Log2.error((Throwable) throwable));
                // The subscription joins the owner's disposables, so disposing them cancels it.
                // Each run of this task adds another subscription.
                SystemTimeSource.disposables.add(subscribe);
                return;
            case 17:
                ChannelListFragment channelListFragment = (ChannelListFragment) this.target;
                boolean defaultFlag = ChannelListFragment.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(channelListFragment, "this$0");
                // Refreshes the fragment's page info; the target must be a ChannelListFragment.
                channelListFragment.updatePageInfo();
                return;
            case 18:
                runnable = (Runnable) this.target;
                // 10 is THREAD_PRIORITY_BACKGROUND. It applies to whichever thread runs this and
                // is not restored after the wrapped task returns.
                Process.setThreadPriority(10);
                runnable.run();
                return;
            default:
                // The message includes the actual taskId, so an unexpected id shows up in the
                // exception text.
                throw new IllegalStateException("kind " + this.taskId + " is Cronet's own pre-native task runner: src/main/library-kinds");
        }
    }
}
