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

import java.util.Map;

/*
 * Each branch only casts the value and reads a static field of the owning screen.
 */
public final class ConstantCheck
implements ValueCallback {
    /**
     * Picks the branch in accept; any value other than 0 to 18 falls to the default branch.
     */
    public final int kind;

    /**
     * Throws ClassCastException when obj is not the type the current kind expects. No branch
     * returns a value or changes any state.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                AppMenuResult appMenuResult = (AppMenuResult)obj;
                int value = AppsFragment.defaultIndex;
                // getClass() on Log2.logger throws NullPointerException if the logger is null, so
                // this acts as a null check before returning.
                Log2.logger.getClass();
                return;
            }
            case 1: {
                UnitValue unit = (UnitValue)obj;
                int value = FavoriteRecordingsFragment.DEFAULT_ZERO;
                Log2.logger.getClass();
                return;
            }
            case 2: {
                CallbackEvent callbackEvent = (CallbackEvent)obj;
                int value = ModuleConstants.INITIAL_INDEX;
                Log2.logger.getClass();
                return;
            }
            case 3: {
                StreamSettingsResult streamSettingsResult = (StreamSettingsResult)obj;
                int value = DownloadPlaybackActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            // Unlike its neighbours, this branch reads an int array rather than an int and makes
            // no logger check.
            case 4: {
                UnitValue unit = (UnitValue)obj;
                int[] digits = ConnectionGridActivity.codeDigitsA;
                return;
            }
            case 5: {
                ParcelableResult parcelableResult = (ParcelableResult)obj;
                int value = BaseBrowseActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            // Branches 6, 7 and 8 read the same field and differ only in the type obj must have.
            case 6: {
                OrganizeCategoriesResult organizeCategoriesResult = (OrganizeCategoriesResult)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 7: {
                UnitValue unit = (UnitValue)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 8: {
                VodEvent vodEvent = (VodEvent)obj;
                int value = VodCategoryActivity.NO_FLAGS;
                return;
            }
            case 9: {
                UnitValue unit = (UnitValue)obj;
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
                UnitValue unit = (UnitValue)obj;
                int value = RecordingGridActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 13: {
                UnitValue unit = (UnitValue)obj;
                int value = RecordingListActivity.INITIAL_STATE;
                Log2.logger.getClass();
                return;
            }
            case 14: {
                ScheduleEvent scheduleEvent = (ScheduleEvent)obj;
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
                UnitValue unit = (UnitValue)obj;
                int value = EpgCatchUpFragment.INITIAL_FLAGS;
                return;
            }
            case 17: {
                UnitValue unit = (UnitValue)obj;
                boolean flag = ChannelController.DEFAULT_ENABLED;
                return;
            }
            case 18: {
                UnitValue unit = (UnitValue)obj;
                int value = EpgFragment.START_INDEX;
                return;
            }
            // Covers every kind outside 0 to 18, so obj must then be a TaskEvent.
            default: {
                TaskEvent taskEvent = (TaskEvent)obj;
                int value = LiveTvFragment.DEFAULT_PAGE;
                return;
            }
        }
    }

    /**
     * The kind is fixed for the life of the instance.
     */
    public ConstantCheck(int kind) {
        this.kind = kind;
    }
}
