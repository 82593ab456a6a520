package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import com.valneza.launcher.view.network.WiFiIconView;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.views.StorageSlider;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.features.epg.ui.grid.EpgProgramRow;
import com.softbox.iptv.R;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Runs one of several unrelated deferred actions, chosen by type, on target. Target must be of the
 * class that the type's branch casts to, or run() throws ClassCastException. Any type without its
 * own case, including 3 and 4, runs the settings-clearing default branch.
 */
public final class FlushRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Both fields are final, so one instance always runs the same action on the same target.
     */
    public FlushRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any Throwable from a branch, checked or not, leaves through rethrow unchanged, so
        // callers see the original exception rather than a wrapper.
        try {
            int i = this.type;
            Object obj = this.target;
            switch (i) {
                case 0:
                    ((androidx.activity.a) obj).invalidateOptionsMenu();
                    return;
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
                case 13:
                    final InstalledAppsTask installedAppsTask = (InstalledAppsTask) obj;
                    Intrinsics2.checkNotNullParameter(installedAppsTask, "this$0");
                    AppLog.tree.getClass();
                    InstalledAppsDao installedAppsDao = (InstalledAppsDao) installedAppsTask;
                    // The count covers non-deleted favorites. The list query below selects by
                    // is_favorite = 1 alone, ordered by position and then id.
                    RoomQuery countQuery = RoomQuery.acquire(0, "select count(*) from installed_apps where is_favorite != 0 and deleted_at = 0");
                    AppDatabase appDatabase = installedAppsDao.database;
                    // Both queries must run off the main thread, and assertNotMainThread throws
                    // otherwise.
                    appDatabase.assertNotMainThread();
                    Cursor countCursor = CursorQueries.query(appDatabase, countQuery, false);
                    int favoriteCount;
                    try {
                        favoriteCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
                    } finally {
                        countCursor.close();
                        countQuery.release();
                    }
                    RoomQuery listQuery = RoomQuery.acquire(0, "select * from installed_apps where is_favorite = 1 order by position, id");
                    appDatabase.assertNotMainThread();
                    Cursor cursor = CursorQueries.query(appDatabase, listQuery, false);
                    ArrayList apps;
                    try {
                        int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                        int packageNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "package_name");
                        int appNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "app_name");
                        int versionCodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "version_code");
                        int versionNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "version_name");
                        int iconIndex = CursorColumns.getColumnIndexOrThrow(cursor, "icon");
                        int bannerIndex = CursorColumns.getColumnIndexOrThrow(cursor, "banner");
                        int flagsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flags");
                        int isFavoriteIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_favorite");
                        int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position");
                        int deletedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "deleted_at");
                        apps = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                            String appName = cursor.isNull(appNameIndex) ? null : cursor.getString(appNameIndex);
                            int versionCode = cursor.getInt(versionCodeIndex);
                            String versionName = cursor.isNull(versionNameIndex) ? null : cursor.getString(versionNameIndex);
                            int icon = cursor.getInt(iconIndex);
                            int banner = cursor.getInt(bannerIndex);
                            int flags = cursor.getInt(flagsIndex);
                            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                            int position = cursor.getInt(positionIndex);
                            long deletedAt = cursor.getLong(deletedAtIndex);
                            apps.add(new AppInfo(id, packageName, appName, versionCode, versionName, icon, banner, flags, isFavorite, position, deletedAt));
                        }
                    } finally {
                        cursor.close();
                        listQuery.release();
                    }
                    // Favorites are renumbered 0, 1, 2 … in their current order, which closes
                    // gaps. For example, stored positions 2, 5, 9 become 0, 1, 2.
                    for (int index = 0; index < favoriteCount; index++) {
                        String favoritePackage = ((AppInfo) apps.get(index)).packageName;
                        AppLog.tree.getClass();
                        installedAppsDao.updatePosition(index, favoritePackage);
                    }
                    return;
                case 14:
                    ReorderableListView reorderableListView = (ReorderableListView) obj;
                    int firstIndex = ReorderableListView.FIRST_INDEX;
                    Intrinsics2.checkNotNullParameter(reorderableListView, "this$0");
                    reorderableListView.onMoveFinished();
                    return;
                case 15:
                    WiFiIconView wiFiIconView = (WiFiIconView) obj;
                    int modeDefault = NetworkCallbackAdapter.MODE_DEFAULT;
                    Intrinsics2.checkNotNullParameter(wiFiIconView, "this$0");
                    WiFiIconView.applyLevel(wiFiIconView, 0);
                    return;
                case 16:
                    PortalBaseActivity portalBaseActivity = (PortalBaseActivity) obj;
                    int[] navigationKeyCodes = PortalBaseActivity.navigationKeyCodes;
                    Intrinsics2.checkNotNullParameter(portalBaseActivity, "this$0");
                    Toast.makeText(portalBaseActivity, R.string.connection_line_msg_line_saved, 1).show();
                    return;
                case 17:
                    VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) obj;
                    int noFlags = VodCategoryActivity.NO_FLAGS;
                    Intrinsics2.checkNotNullParameter(vodCategoryActivity, "this$0");
                    AppLog.tree.getClass();
                    VodCategoryBinding vodCategoryBinding = vodCategoryActivity.binding;
                    if (vodCategoryBinding != null) {
                        vodCategoryBinding.contentView.setFocusable(true);
                        return;
                    } else {
                        // Reaching here with binding unset always throws, and contentView is not
                        // made focusable.
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 18:
                    ((Movie) obj).notifyChange();
                    return;
                case 19:
                    MoviePlaybackActivity moviePlaybackActivity = (MoviePlaybackActivity) obj;
                    int unsetIndex = MoviePlaybackActivity.UNSET_INDEX;
                    Intrinsics2.checkNotNullParameter(moviePlaybackActivity, "this$0");
                    AppLog.tree.getClass();
                    moviePlaybackActivity.getPlayerController().setPlaybackSource(PlayerSource.APP);
                    return;
                case 20:
                    TimeshiftSeekController timeshiftSeekController = (TimeshiftSeekController) obj;
                    EnumSet supportedCommands = TimeshiftSeekController.SUPPORTED_COMMANDS;
                    Intrinsics2.checkNotNullParameter(timeshiftSeekController, "this$0");
                    PlayerInterface player = timeshiftSeekController.player;
                    PlaybackController playbackController = (PlaybackController) player;
                    int currentIndex = playbackController.getCurrentMediaItemIndex();
                    TimelineInfo timelineInfo = playbackController.getCurrentTimeline();
                    Intrinsics2.checkNotNullExpressionValue(timelineInfo, "player.currentTimeline");
                    int windowCount = timelineInfo.getWindowCount();
                    AppLog.tree.getClass();
                    // This targets the second-to-last window. With windowCount 5, target is 3:
                    // from index 1 it seeks to the start of window 3, and from 3 or 4 it does
                    // nothing. It only ever seeks forward, and with fewer than two windows the
                    // target is negative and nothing happens.
                    int targetIndex = windowCount - 2;
                    if (targetIndex >= 0 && targetIndex > currentIndex) {
                        ((AbstractPlayer) player).seekTo(targetIndex, 0L);
                        return;
                    }
                    return;
                case 21:
                    TimeshiftCacheController timeshiftCacheController = (TimeshiftCacheController) obj;
                    Intrinsics2.checkNotNullParameter(timeshiftCacheController, "this$0");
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
                case 22:
                    VlcPlayer vlcPlayer = (VlcPlayer) obj;
                    EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                    Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                    MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
                    IVLCVout vLCVout = mediaPlayer != null ? mediaPlayer.getVLCVout() : null;
                    if (vLCVout != null) {
                        // Views are detached only when a player exists and its output has views
                        // attached. Otherwise this does nothing.
                        if (!vLCVout.areViewsAttached()) {
                            vLCVout = null;
                        }
                        if (vLCVout != null) {
                            vLCVout.detachViews();
                            return;
                        }
                        return;
                    }
                    return;
                case 23:
                    PlayerController2 playerController2 = (PlayerController2) obj;
                    int recordingInitialState = RecordingGridActivity.INITIAL_STATE;
                    playerController2.setPlaybackSource(PlayerSource.APP);
                    playerController2.refresh();
                    return;
                case 24:
                    ScheduleManagerActivity scheduleManagerActivity = (ScheduleManagerActivity) obj;
                    int scheduleInitialState = ScheduleManagerActivity.INITIAL_STATE;
                    Intrinsics2.checkNotNullParameter(scheduleManagerActivity, "this$0");
                    ScheduleManagerBinding scheduleBinding = scheduleManagerActivity.binding;
                    if (scheduleBinding == null) {
                        Intrinsics2.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // binding must be set before footer updates. If it is unset, this throws
                    // before focus or footer change.
                    scheduleBinding.focusView.requestFocus();
                    scheduleManagerActivity.updateFooter(false);
                    return;
                case 25:
                    StorageSlider storageSlider = (StorageSlider) obj;
                    int defaultFlag = StorageSlider.defaultFlag;
                    Intrinsics2.checkNotNullParameter(storageSlider, "this$0");
                    storageSlider.refresh();
                    return;
                case 26:
                    ChannelSearchEditWidget channelSearchEditWidget = (ChannelSearchEditWidget) obj;
                    int initialValue = ChannelSearchEditWidget.INITIAL_VALUE;
                    Intrinsics2.checkNotNullParameter(channelSearchEditWidget, "this$0");
                    // The text is cleared before the callback runs, so the callback sees an empty
                    // field. The widget is hidden only after the callback returns.
                    channelSearchEditWidget.setText("");
                    AppLog.tree.getClass();
                    NoArgCallback dismissCallback = channelSearchEditWidget.dismissCallback;
                    if (dismissCallback != null) {
                        dismissCallback.invoke();
                    }
                    channelSearchEditWidget.setVisibility(8);
                    return;
                case 27:
                    RowListView rowListView = (RowListView) obj;
                    int initialIndex = RowListView.INITIAL_INDEX;
                    Intrinsics2.checkNotNullParameter(rowListView, "this$0");
                    rowListView.updateWindow(false);
                    return;
                case 28:
                    EpgProgramRow.invalidateRow((EpgProgramRow) obj);
                    return;
                default:
                    SettingsRepositoryImpl settingsRepositoryImpl = (SettingsRepositoryImpl) obj;
                    Intrinsics2.checkNotNullParameter(settingsRepositoryImpl, "this$0");
                    // The in-memory configuration is dropped before the stored rows are deleted.
                    settingsRepositoryImpl.setConfiguration(null);
                    SettingsDao settingsDao = settingsRepositoryImpl.database.settingsDao();
                    AppDatabase settingsDatabase = settingsDao.database;
                    settingsDatabase.assertNotMainThread();
                    SharedStatement clearStatement = settingsDao.clearStatement;
                    SqlStatement statement = clearStatement.acquire();
                    // The delete runs in a transaction. If executeUpdateDelete throws,
                    // endTransaction runs without setTransactionSuccessful and the change is
                    // rolled back.
                    settingsDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        settingsDatabase.setTransactionSuccessful();
                    } finally {
                        settingsDatabase.endTransaction();
                        // The statement is released only after the transaction ends, whether or
                        // not it succeeded.
                        clearStatement.release(statement);
                    }
                    return;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The type parameter is erased, so the cast is not checked at runtime and any Throwable,
     * checked ones included, is thrown as is. The RuntimeException return type only lets callers
     * write "throw rethrow(t)". The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
