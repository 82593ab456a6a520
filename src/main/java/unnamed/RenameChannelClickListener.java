/*
 * Click listener for RenameChannelActivity, where action chooses the behaviour. With 0, it reads
 * the text of the binding's name input and launches a RenameChannelSaver with the channel id and
 * that name. With any other value, it launches the saver with a null name. Both branches launch in
 * the activity's lifecycle scope, so the save runs asynchronously and is cancelled if the activity
 * is destroyed. onClick returns before the save finishes. Only the first branch needs the view
 * binding, and it throws if the binding is not yet set.
 */
package unnamed;

import android.view.View;

import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RenameChannelClickListener implements View.OnClickListener {

    public final int action;
    public final RenameChannelActivity activity;
    public final RenameArguments arguments;

    public RenameChannelClickListener(RenameChannelActivity renameChannelActivity, RenameArguments renameArguments, int i) {
        this.action = i;
        this.activity = renameChannelActivity;
        this.arguments = renameArguments;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Saves the entered name for the channel
                RenameChannelActivity renameChannelActivity = this.activity;
                RenameArguments renameArguments = this.arguments;
                int i = RenameChannelActivity.DEFAULT_INDEX;
                Intrinsics2.checkNotNullParameter(renameChannelActivity, "this$0");
                Intrinsics2.checkNotNullParameter(renameArguments, "$arguments");
                ActivityRenameChannelBinding renameChannelBinding = renameChannelActivity.binding;
                if (renameChannelBinding != null) {
                    // The name is read when the click happens, so edits made after the click are
                    // not saved by this launch.
                    String name = renameChannelBinding.nameInput.getText().toString();
                    long j = renameArguments.channelId;
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(renameChannelActivity), null, null, new RenameChannelSaver(renameChannelActivity, j, name, null), 3);
                    return;
                }
                // This call throws, so the throw null after it is never reached.
                Intrinsics2.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Saves without a name, resetting the channel's custom name
                RenameChannelActivity renameChannelActivity2 = this.activity;
                RenameArguments renameArguments2 = this.arguments;
                int i2 = RenameChannelActivity.DEFAULT_INDEX;
                Intrinsics2.checkNotNullParameter(renameChannelActivity2, "this$0");
                Intrinsics2.checkNotNullParameter(renameArguments2, "$arguments");
                // This branch never reads binding, so a missing binding does not stop it.
                long j2 = renameArguments2.channelId;
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(renameChannelActivity2), null, null, new RenameChannelSaver(renameChannelActivity2, j2, null, null), 3);
                return;
        }
    }
}
