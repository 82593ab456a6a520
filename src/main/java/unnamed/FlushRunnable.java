/*
 * Runs one of many small UI, playback or database actions, picked by the integer type given at
 * construction and applied to the target object. run() switches on type, casts target to the class
 * that branch expects and performs a single step: refreshing, focusing or hiding views, moving or
 * muting ExoPlayer, detaching VLC views, renumbering favorite apps in Room, or clearing stored
 * settings. Ten types only throw IllegalStateException, and any type without its own case falls
 * through to the settings-clearing default. Every Throwable raised inside run() leaves through
 * rethrow unchanged. The branches that query Room call assertNotMainThread, so those types must be
 * run on a background thread.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.view.network.WiFiIconView;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.views.StorageSlider;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.features.epg.ui.grid.EpgProgramRow;
import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.EnumSet;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Both fields are final and set once, so each call of run() on an instance takes the same branch
 * on the same target.
 */
public final class FlushRunnable implements Runnable {
    /**
     * Selects the branch in run(); 3, 4, negative values and values above 28 have no case of their
     * own and reach the default branch.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime class must match the cast in the branch chosen by type,
     * or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, the reverse of the field order.
     */
    public FlushRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The whole switch sits inside this try, so anything thrown by any branch, including the
        // deliberate IllegalStateExceptions, passes through rethrow.
        try {
            int i = this.type;
            Object obj = this.target;
            switch (i) {
                case 0:
                    ((ComponentActivity) obj).invalidateOptionsMenu();
                    return;
                // Types 1, 2 and 5 through 12 perform no action and only throw
                // IllegalStateException with a fixed message.
                case 1:
                    throw new IllegalStateException("kind 1 is activity's own ReportFullyDrawnExecutor lambda: src/main/library-kinds");
                case 2:
                    throw new IllegalStateException("kind 2 is a library's own lambda (ViewHelper, in no file): src/main/library-kinds");
                case 5:
                    throw new IllegalStateException("kind 5 is fragment's own FragmentTransition lambda: src/main/library-kinds");
                case 6:
                    throw new IllegalStateException("kind 6 is fragment's own Fragment lambda: src/main/library-kinds");
                case 7:
                    throw new IllegalStateException("kind 7 is lifecycle-process ProcessLifecycleOwner's own lambda: src/main/library-kinds");
                case 8:
                    throw new IllegalStateException("kind 8 is paging's own LivePagedList lambda: src/main/library-kinds");
                case 9:
                    throw new IllegalStateException("kind 9 is Room's own InvalidationTracker lambda: src/main/library-kinds");
                case 10:
                    throw new IllegalStateException("kind 10 is work-runtime's own CoroutineWorker lambda: src/main/library-kinds");
                case 11:
                    throw new IllegalStateException("kind 11 is work-runtime's own ConstraintTrackingWorker lambda: src/main/library-kinds");
                case 12:
                    throw new IllegalStateException("kind 12 is work-multiprocess' own RemoteCoroutineWorker lambda: src/main/library-kinds");
                case 13:
                    // Renumbers the position column of favorite, non-deleted apps to 0, 1, 2 and
                    // so on in their current order, closing gaps and breaking ties between equal
                    // positions.
                    final InstalledAppsTask installedAppsTask = (InstalledAppsTask) obj;
                    Intrinsics2.checkNotNullParameter(installedAppsTask, "this$0");
                    AppLog.tree.getClass();
                    // The same target object is used as the DAO, so for this type it must also be
                    // an InstalledAppsDao.
                    InstalledAppsDao installedAppsDao = (InstalledAppsDao) installedAppsTask;
                    // The count covers non-deleted favorites. The list query below selects the
                    // same rows, ordered by position and then id.
                    RoomQuery countQuery = RoomQuery.acquire(0, "select count(*) from installed_apps where is_favorite != 0 and deleted_at = 0");
                    LauncherDatabase appDatabase = installedAppsDao.database;
                    // Room's assertNotMainThread rejects a main-thread call unless the database
                    // allows main-thread queries, so this type must be run off the UI thread.
                    appDatabase.assertNotMainThread();
                    Cursor countCursor = DBUtil.query(appDatabase, countQuery, false);
                    int favoriteCount;
                    try {
                        // An empty result gives a count of 0, which makes the renumbering loop
                        // below do nothing.
                        favoriteCount = countCursor.moveToFirst() ? countCursor.getInt(0) : 0;
                    } finally {
                        // Closing the cursor and releasing the query in finally hands both back
                        // even when reading the count throws.
                        countCursor.close();
                        countQuery.release();
                    }
                    RoomQuery listQuery = RoomQuery.acquire(0, "select * from installed_apps where is_favorite != 0 and deleted_at = 0 order by position, id");
                    appDatabase.assertNotMainThread();
                    Cursor cursor = DBUtil.query(appDatabase, listQuery, false);
                    ArrayList apps;
                    try {
                        // getColumnIndexOrThrow fails before any row is read if the table lacks
                        // one of the expected columns.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
                        int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
                        int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_code");
                        int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version_name");
                        int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                        int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                        int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                        // Sized from the cursor's row count so the list need not grow while rows
                        // are added.
                        apps = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // Only the three text columns are checked for NULL before reading; the
                            // numeric columns are read directly.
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
                            apps.add(new LauncherApp(id, packageName, appName, versionCode, versionName, icon, banner, flags, isFavorite, position, deletedAt));
                        }
                    } finally {
                        cursor.close();
                        listQuery.release();
                    }
                    // The index stops at the smaller of the earlier count and the list size, so a
                    // list shorter than the count never causes an out-of-range get. Example:
                    // favorites at positions 3, 7, 7 with ids 5, 2, 9 arrive ordered as ids 5, 2,
                    // 9 and are given positions 0, 1, 2.
                    for (int index = 0; index < favoriteCount && index < apps.size(); index++) {
                        String favoritePackage = ((LauncherApp) apps.get(index)).getPackageName();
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
                    wiFiIconView.setLevel(0);
                    return;
                case 16:
                    PortalBaseActivity portalBaseActivity = (PortalBaseActivity) obj;
                    int[] navigationKeyCodes = PortalBaseActivity.navigationKeyCodes;
                    Intrinsics2.checkNotNullParameter(portalBaseActivity, "this$0");
                    // The 1 is Toast.LENGTH_LONG, and the activity itself serves as the Context.
                    Toast.makeText(portalBaseActivity, R.string.connection_line_msg_line_saved, 1).show();
                    return;
                case 17:
                    VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) obj;
                    int noFlags = VodCategoryActivity.NO_FLAGS;
                    Intrinsics2.checkNotNullParameter(vodCategoryActivity, "this$0");
                    AppLog.tree.getClass();
                    ActivityVodCategoryBinding vodCategoryBinding = vodCategoryActivity.binding;
                    // With a null binding the branch ends in
                    // throwUninitializedPropertyAccessException; the throw null after it only ends
                    // the branch for the compiler and is not reached when that call throws.
                    if (vodCategoryBinding != null) {
                        vodCategoryBinding.contentView.setFocusable(true);
                        return;
                    } else {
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
                    moviePlaybackActivity.getPlayer().onStateReasonChanged(PlayerSource.APP);
                    return;
                case 20:
                    TimeshiftSeekController timeshiftSeekController = (TimeshiftSeekController) obj;
                    EnumSet supportedCommands = TimeshiftSeekController.SUPPORTED_COMMANDS;
                    Intrinsics2.checkNotNullParameter(timeshiftSeekController, "this$0");
                    ExoPlayer player = timeshiftSeekController.player;
                    ExoPlayer playbackController = (ExoPlayer) player;
                    // Example: with 5 windows and current index 1 the target is 3 and the player
                    // seeks there; with 1 window the target is -1 and nothing happens; with
                    // current index 3 and 5 windows the target 3 is not ahead, so nothing happens.
                    int currentIndex = playbackController.getCurrentMediaItemIndex();
                    Timeline timelineInfo = playbackController.getCurrentTimeline();
                    Intrinsics2.checkNotNullExpressionValue(timelineInfo, "player.currentTimeline");
                    int windowCount = timelineInfo.getWindowCount();
                    AppLog.tree.getClass();
                    int targetIndex = windowCount - 2;
                    // Seeks only forward, to the start of the second-to-last window, and only when
                    // such a window exists.
                    if (targetIndex >= 0 && targetIndex > currentIndex) {
                        ((ExoPlayer) player).seekTo(targetIndex, 0L);
                        return;
                    }
                    return;
                case 21:
                    TimeshiftCacheController timeshiftCacheController = (TimeshiftCacheController) obj;
                    Intrinsics2.checkNotNullParameter(timeshiftCacheController, "this$0");
                    ExoPlayer cachePlayer = timeshiftCacheController.getPlayer();
                    // R8 inlined ExoPlayer's own setVolume here (its application-thread check, the clamp
                    // into [0, 1], the renderer message and volume event on a change): those lines are in
                    // src/main/library-kinds; the served player runs them. 0 mutes the caching player.
                    cachePlayer.setVolume(0.0f);
                    return;
                case 22:
                    VlcPlayer vlcPlayer = (VlcPlayer) obj;
                    EnumSet supportedFeatures = VlcPlayer.SUPPORTED_FEATURES;
                    Intrinsics2.checkNotNullParameter(vlcPlayer, "this$0");
                    MediaPlayer mediaPlayer = vlcPlayer.mediaPlayer;
                    // A missing media player yields null, so no VLC output is touched.
                    IVLCVout vLCVout = mediaPlayer != null ? mediaPlayer.getVLCVout() : null;
                    if (vLCVout != null) {
                        // Views are detached only when they are attached; otherwise the branch
                        // ends without a call.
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
                    // No null check runs on the target in this branch, and the state reason is
                    // reported before refresh() is called.
                    Player playerController2 = (Player) obj;
                    int recordingInitialState = RecordingGridActivity.INITIAL_STATE;
                    playerController2.onStateReasonChanged(PlayerSource.APP);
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
                    // Focus moves to focusView first, then the footer is updated with false.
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
                    // The text is cleared before the dismiss callback runs, so the callback sees
                    // an empty field; 8 is View.GONE, so the widget is hidden last.
                    channelSearchEditWidget.setText("");
                    AppLog.tree.getClass();
                    kotlin.jvm.functions.Function0 dismissCallback = channelSearchEditWidget.getDismissCallback();
                    // The callback is optional; with none set only the clearing and hiding happen.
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
                    ((EpgProgramRow) obj).invalidate();
                    return;
                default:
                    // Reached by every type without its own case, so target must be a
                    // ConfigurationStateHolder here.
                    ConfigurationStateHolder settingsRepositoryImpl = (ConfigurationStateHolder) obj;
                    Intrinsics2.checkNotNullParameter(settingsRepositoryImpl, "this$0");
                    // The in-memory configuration is cleared before the stored rows, so it is
                    // already null if the delete below throws.
                    settingsRepositoryImpl.setConfiguration(null);
                    com.quatetia.getbuzz.core.db.impl.room.SettingsDao settingsDao = settingsRepositoryImpl.database.getSettingsDao();
                    RoomDatabase settingsDatabase = settingsDao.__db;
                    settingsDatabase.assertNotMainThread();
                    SharedSQLiteStatement clearStatement = settingsDao.clearStatement;
                    // The shared statement is borrowed here and given back in finally so it can be
                    // reused.
                    SupportSQLiteStatement statement = clearStatement.acquire();
                    settingsDatabase.beginTransaction();
                    try {
                        // setTransactionSuccessful comes after the delete, so an exception skips
                        // it and endTransaction rolls the delete back.
                        statement.executeUpdateDelete();
                        settingsDatabase.setTransactionSuccessful();
                    } finally {
                        settingsDatabase.endTransaction();
                        clearStatement.release(statement);
                    }
                    return;
            }
        } catch (Throwable t) {
            // rethrow never returns normally; the throw only tells the compiler the catch block
            // ends here.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so th is thrown as the same object; at the call site
     * T is inferred as RuntimeException, so checked exceptions leave run() without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
