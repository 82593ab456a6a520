/*
 * Maps a small integer code, fixed at construction, to one navigation step run when the consumer
 * receives an Activity. Codes 0 and 1 start an Activity named by a fully qualified class string.
 * Every other code builds an ActionOnlyNavDirections from a navigation action id and passes it,
 * with the Activity, to NavigationSavedState.saveFocusState. The argument must be an Activity, or
 * the cast throws ClassCastException before any check.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.ActionOnlyNavDirections;

import com.softbox.iptv.R;

import java.util.function.Consumer;

/**
 * Raw Consumer, so accept takes Object and casts it itself; one instance handles one fixed code
 * for its whole life.
 */
public final class ActivityNavigationAction implements Consumer {
    // Selects which screen is opened for the given activity
    public final int mActionType;

    public ActivityNavigationAction(int i) {
        this.mActionType = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Codes 0 to 9 each pick one target. Any other value, negative ones included, falls to the
        // default branch. For example, code 4 saves focus state with the download storage action.
        switch (this.mActionType) {
            case 0:
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "context");
                Intent intent = new Intent();
                // The target is named by string, not by class reference, so a wrong name only
                // fails when startActivity runs.
                intent.setClassName(activity, "com.quatetia.core.module.vod.activity.VodDownloadsActivity");
                Log2.INSTANCE.getClass();
                activity.startActivity(intent);
                return;
            case 1:
                Activity activity2 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity2, "context");
                Intent intent2 = new Intent();
                intent2.setClassName(activity2, "com.quatetia.core.activities.CatchUpDownloadsActivity");
                Log2.INSTANCE.getClass();
                activity2.startActivity(intent2);
                return;
            case 2:
                Activity activity3 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity3, "activity");
                // Cases 2 to 8 all start from the pvr options destination; only the action id
                // differs.
                NavigationSavedState.saveFocusState(activity3, new ActionOnlyNavDirections(R.id.action_pvr_options_to_timeshift_cache_storage));
                return;
            case 3:
                Activity activity4 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity4, "activity");
                NavigationSavedState.saveFocusState(activity4, new ActionOnlyNavDirections(R.id.action_pvr_options_to_timeshift_cache_size));
                return;
            case 4:
                Activity activity5 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity5, "activity");
                NavigationSavedState.saveFocusState(activity5, new ActionOnlyNavDirections(R.id.action_pvr_options_to_download_storage));
                return;
            case 5:
                Activity activity6 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity6, "activity");
                NavigationSavedState.saveFocusState(activity6, new ActionOnlyNavDirections(R.id.action_pvr_options_to_rec_storage_locations));
                return;
            case 6:
                Activity activity7 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity7, "activity");
                NavigationSavedState.saveFocusState(activity7, new ActionOnlyNavDirections(R.id.action_pvr_options_to_extra_rec_time));
                return;
            case 7:
                Activity activity8 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity8, "activity");
                NavigationSavedState.saveFocusState(activity8, new ActionOnlyNavDirections(R.id.action_pvr_options_to_pvr_list_style));
                return;
            case 8:
                Activity activity9 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity9, "activity");
                NavigationSavedState.saveFocusState(activity9, new ActionOnlyNavDirections(R.id.action_pvr_options_to_pvr_auto_shut_off));
                return;
            case 9:
                Activity activity10 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity10, "activity");
                NavigationSavedState.saveFocusState(activity10, new ActionOnlyNavDirections(R.id.action_settings_to_account_info));
                return;
            // Reached for 10 and for every value not matched above, so it opens configuration from
            // settings.
            default:
                Activity activity11 = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity11, "activity");
                NavigationSavedState.saveFocusState(activity11, new ActionOnlyNavDirections(R.id.action_settings_to_configuration));
                return;
        }
    }
}
