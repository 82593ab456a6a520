/*
 * One Rx consumer class whose action code picks one of four handlers on an UpdateManager. They
 * turn an update-check result into an UpdateInfo and either download it or show a dialog, log and
 * forward an error, load the newest stored update row, or restart the polling check. action is
 * fixed at construction, so a given instance always runs the same handler.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.time.LocalDateTime;
import java.util.Optional;

public final class UpdateCheckConsumer implements Consumer {
    public final int action;
    public final UpdateManager manager;

    public UpdateCheckConsumer(UpdateManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        String releaseNotes = null;
        Object record = null;
        int action = this.action;
        UpdateManager updateManager = this.manager;
        switch (action) {
            case 0:
                UpdateCheckResult result = (UpdateCheckResult) obj;
                AppUpdateInfo appUpdateInfo = result.info;
                Intrinsics2.checkNotNullParameter(appUpdateInfo, "updateInfo");
                // With no release notes, the text falls back to an empty string.
                String notes = appUpdateInfo.getReleaseNotesCount() > 0 ? appUpdateInfo.getReleaseNotes().getText() : "";
                int versionCode = appUpdateInfo.getVersionCode();
                Intrinsics2.checkNotNullExpressionValue(notes, "releaseNotes");
                String downloadUrl = appUpdateInfo.getDownloadUrl();
                Intrinsics2.checkNotNullExpressionValue(downloadUrl, "updateInfo.downloadUrl");
                boolean forced = appUpdateInfo.getForceUpdate();
                UpdateInfo details = new UpdateInfo(notes, downloadUrl, "", versionCode, forced);
                // Non-interactive checks go straight to downloadUpdate with true; interactive ones
                // open the dialog with false.
                if (!result.interactive) {
                    updateManager.downloadUpdate(details, true);
                } else {
                    updateManager.showUpdateDialog(details, false);
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                AppLog.Logger logger3 = AppLog.logger;
                logger3.tag("[updates:manager]");
                logger3.error(th);
                ((TrackingSessionImpl) updateManager.errorHandler).onError(th);
                return;
            case 2:
                EventLogger dao = (EventLogger) updateManager.installerProvider.get();
                // Takes no bind arguments and returns at most one row: the one with the highest
                // version_code.
                RoomSQLiteQuery query = SqlQuery.acquire(0, "select `app_updates`.`id` AS `id`, `app_updates`.`version_code` AS `version_code`, `app_updates`.`release_notes` AS `release_notes`, `app_updates`.`timestamp` AS `timestamp`, `app_updates`.`forced` AS `forced` from app_updates order by version_code desc limit 1");
                RoomDatabase database = dao.store;
                // Runs Room's guard against blocking queries inside a suspending transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // An empty table leaves record null, so the Optional below is empty and
                    // nothing further runs.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(0);
                        int storedVersionCode = cursor.getInt(1);
                        // A null release_notes column keeps releaseNotes null in the record.
                        if (!cursor.isNull(2)) {
                            releaseNotes = cursor.getString(2);
                            record = releaseNotes;
                        }
                        LocalDateTime timestamp = DateTimeConverter.toLocalDateTime(cursor.getLong(3));
                        // The forced column is stored as an integer, and any non-zero value means
                        // true.
                        boolean storedForced = cursor.getInt(4) != 0;
                        record = new EventRecord(id, storedVersionCode, releaseNotes, timestamp, storedForced);
                    }
                } finally {
                    // The cursor is closed and the query released even when reading a column
                    // throws.
                    cursor.close();
                    query.release();
                }
                // A found row goes to a TaggedConsumer built with the manager and 26.
                Optional.ofNullable((EventRecord) record).ifPresent(new TaggedConsumer(updateManager, 26));
                return;
            default:
                Disposable pollTimer = updateManager.pollTimer;
                // The previous timer is disposed and cleared before checkForUpdates(true) runs, so
                // the old subscription stops before a new check starts.
                if (pollTimer != null) {
                    pollTimer.dispose();
                    updateManager.pollTimer = null;
                }
                updateManager.checkForUpdates(true);
                return;
        }
    }
}
