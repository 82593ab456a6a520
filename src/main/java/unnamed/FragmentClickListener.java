/*
 * Handles three button clicks of FragmentSelectServers, chosen by kind: 0 saves the checked server
 * ids into the view model's selection and navigates to the summary, 1 goes back, and any other
 * value toggles select-all. Every branch that touches the server list reads fragment.binding and
 * stops through throwUninitializedProperty when it is still null.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.quatetia.features.backups.ui.popup.FragmentSelectServers;
import com.softbox.iptv.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * 0 confirms, 1 goes back, any other value toggles select-all.
     */
    public final int                   kind;
    public final FragmentSelectServers fragment;

    public FragmentClickListener(FragmentSelectServers fragmentSelectServers, int n) {
        this.kind = n;
        this.fragment = fragmentSelectServers;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FragmentSelectServers fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                BackupSelection selection = fragment.getViewModel().getSelection();
                FragmentSelectServersBinding binding = fragment.binding;
                // binding is null when the fragment's view is not available; the property name is
                // reported.
                if (binding == null) {
                    Intrinsics2.throwUninitializedProperty("binding");
                    throw null;
                }
                Set<Integer> checkedServers = binding.serverList.getCheckedServers();
                Intrinsics2.checkNotNullParameter(checkedServers, "<set-?>");
                // The selection is written before navigating so the summary destination reads the
                // updated ids.
                selection.selectedServers = checkedServers;
                BaseActivity activity = fragment.requireHostActivity();
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_show_summary);
                NavDirectionsFactory.INSTANCE.getClass();
                // Looks up the nav controller from the host activity and fires the
                // action_show_summary action.
                NavigationLookup.findNavController(activity).navigate(directions);
                return;
            }
            case 1: {
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                // Back navigation needs no binding, so this branch does not check it.
                NavigationHelper.goBack(fragment.requireHostActivity());
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                FragmentSelectServersBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics2.throwUninitializedProperty("binding");
                    throw null;
                }
                Set<Integer> checkedServers = binding.serverList.getCheckedServers();
                // All ids of the fragment's current servers as a set, so the comparison below
                // ignores order.
                Set allServers = CollectionsKt.toSet((Iterable) ServerIds.idsOf((Collection) (List) fragment.servers.getValue()));
                // Toggle: clear the selection when everything is already checked, otherwise check all
                if (Intrinsics2.areEqual(checkedServers, allServers)) {
                    FragmentSelectServersBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    EmptySet empty = EmptySet.INSTANCE;
                    // Example: servers with ids {1, 2, 3} and all three checked, so the list is
                    // cleared; with only {1} checked, the else branch checks {1, 2, 3}.
                    currentBinding.serverList.setChecked(empty);
                } else {
                    FragmentSelectServersBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics2.throwUninitializedProperty("binding");
                        throw null;
                    }
                    currentBinding.serverList.setChecked(allServers);
                }
                return;
            }
        }
    }
}
