/*
 * Receives activity results and switches on a kind code fixed at construction, so one class serves
 * many registered result callbacks. The kind decides which type the incoming result is cast to and
 * which screen constant is read, and no branch hands the value on to other code. Kinds 0 to 18
 * have their own branches, and any other kind falls to the default branch, which expects a
 * TaskEvent. A cast to the wrong type throws ClassCastException, while a null result passes every
 * cast.
 */
package unnamed;

import com.valneza.launcher.fragments.AppsFragment;
import com.valneza.launcher.fragments.FavoriteRecordingsFragment;
import com.quatetia.core.activities.DownloadPlaybackActivity;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/*
 * Each branch only casts the value and reads a static field of the owning screen.
 */
public final class ConstantCheck
implements ActivityResultCallback {
    /**
     * Set once by the constructor and used only to pick the branch; for example, 6 expects an
     * OrganizeCategoriesResult.
     */
    public final int kind;

    @Override
    public final void onActivityResult(Object obj) {
        // Several kinds share a result type: 1, 4, 7, 9, 12, 13, 16, 17 and 18 expect kotlin.Unit,
        // 3 and 10 a StreamSettingsResult, and 11 and 15 a Map.
        switch (this.kind) {
            case 0: {
                AppMenuResult appMenuResult = (AppMenuResult)obj;
                // getClass only dereferences the logger, so it throws NullPointerException if
                // Log2.logger is null and otherwise has no effect.
                Log2.logger.getClass();
                return;
            }
            case 1: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = FavoriteRecordingsFragment.DEFAULT_ZERO;
                Log2.logger.getClass();
                return;
            }
            case 2: {
                CallbackEvent callbackEvent = (CallbackEvent)obj;
                Log2.logger.getClass();
                return;
            }
            case 3: {
                StreamSettingsResult streamSettingsResult = (StreamSettingsResult)obj;
                int value = DownloadPlaybackActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 4: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int[] digits = ConnectionGridActivity.CODE_APP1;
                return;
            }
            case 5: {
                ParcelableResult parcelableResult = (ParcelableResult)obj;
                int value = BaseBrowseActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 6: {
                OrganizeCategoriesResult organizeCategoriesResult = (OrganizeCategoriesResult)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 7: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 8: {
                VodEvent vodEvent = (VodEvent)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 9: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = VodGridActivity.DEFAULT_VALUE;
                return;
            }
            case 10: {
                StreamSettingsResult streamSettingsResult = (StreamSettingsResult)obj;
                int value = MoviePlaybackActivity.UNSET_INDEX;
                Log2.logger.getClass();
                return;
            }
            case 11: {
                Map map = (Map)obj;
                int value = PvrPlaybackActivity.DEFAULT_FLAG;
                Log2.logger.getClass();
                return;
            }
            case 12: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = RecordingGridActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 13: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = RecordingListActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 14: {
                // Casting to the Parcelable interface lets any Parcelable result through this
                // branch.
                android.os.Parcelable scheduleEvent = (android.os.Parcelable)obj;
                int value = ScheduleManagerActivity.INITIAL_STATE;
                return;
            }
            case 15: {
                Map map = (Map)obj;
                int value = ScheduleManagerActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 16: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                int value = EpgCatchUpFragment.INITIAL_FLAGS;
                return;
            }
            case 17: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                return;
            }
            case 18: {
                kotlin.Unit unit = (kotlin.Unit)obj;
                return;
            }
            // Reached by every kind outside 0 to 18, negative ones included; for example, kind 19
            // casts the result to TaskEvent.
            default: {
                TaskEvent taskEvent = (TaskEvent)obj;
                int value = LiveTvFragment.DEFAULT_PAGE;
                return;
            }
        }
    }

    /**
     * The kind is stored as given, and an out-of-range value is not rejected but selects the
     * default branch.
     */
    public ConstantCheck(int kind) {
        this.kind = kind;
    }
}
