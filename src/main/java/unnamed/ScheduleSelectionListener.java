/*
 * Click handler for the new PVR schedule screen: each instance carries the activity, the schedule
 * model and a mode, and on click launches one of the activity's two result launchers with a
 * selection built from the model's current ids.
 */
package unnamed;

import android.view.View;

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;

public final class ScheduleSelectionListener implements View.OnClickListener {

    public final NewScheduleModel item;

    public final NewPvrScheduleActivity activity;

    public final int mode;


    /**
     * Argument order differs from field order: activity, item, then mode.
     */
    public ScheduleSelectionListener(final NewPvrScheduleActivity activity, final NewScheduleModel item, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final NewPvrScheduleActivity receiver = this.activity;
        final NewScheduleModel argument = this.item;
        // mode 0 opens the category picker, any other mode the channel picker
        switch (this.mode) {
            case 0: {
                Intrinsics2.checkNotNullParameter(receiver, "this$0");
                Intrinsics2.checkNotNullParameter(argument, "$this_apply");
                final androidx.activity.result.ActivityResultLauncher selectCategory = receiver.selectCategory;
                // If the activity's launcher field has not been assigned yet, the click ends in an
                // exception rather than a launch.
                if (selectCategory == null) {
                    Intrinsics2.throwUninitializedPropertyAccess("selectCategory");
                    throw null;
                }
                // The category selection carries only the model's category id.
                selectCategory.launch(new CategorySelected(argument.getCategoryIdOrZero()));
                return;
            }

            default: {
                Intrinsics2.checkNotNullParameter(receiver, "this$0");
                Intrinsics2.checkNotNullParameter(argument, "$this_apply");
                final androidx.activity.result.ActivityResultLauncher selectChannel = receiver.selectChannel;
                if (selectChannel == null) {
                    Intrinsics2.throwUninitializedPropertyAccess("selectChannel");
                    throw null;
                }
                // The channel selection carries both ids, category first, then channel.
                selectChannel.launch(new ChannelSelected(argument.getCategoryIdOrZero(), argument.getChannelIdOrZero()));
                return;
            }
        }
    }
}
