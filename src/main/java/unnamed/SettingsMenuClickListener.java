/*
 * One click listener class serving several settings-menu entries, where the action index fixed at
 * construction decides what a click does. Actions 0 and 2 run navigation actions 10 and 9 against
 * the fragment's content view, 1 opens ParentalControlActivity and 3 opens the connection grid
 * screen. Every other value runs an update check and closes the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.features.menu.ui.FragmentSettingsMenu;

public final class SettingsMenuClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values other than 0 to 3 fall through to the
     * update-check branch.
     */
    public final int action;
    public final FragmentSettingsMenu fragment;

    public SettingsMenuClickListener(FragmentSettingsMenu fragmentSettingsMenu, int action) {
        this.action = action;
        this.fragment = fragmentSettingsMenu;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FragmentSettingsMenu fragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = FragmentSettingsMenu.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                fragment.runOnContentView(new ActivityNavigationAction(10));
                return;
            }
            case 1: {
                int flag = FragmentSettingsMenu.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.getContext(), ParentalControlActivity.class));
                return;
            }
            case 2: {
                int flag = FragmentSettingsMenu.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                fragment.runOnContentView(new ActivityNavigationAction(9));
                return;
            }
            case 3: {
                int flag = FragmentSettingsMenu.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.getContext();
                Intent intent = new Intent();
                // The target is named by a string, so the class is resolved at run time.
                intent.setClassName(context, "com.quatetia.core.activities.settings.grid.ConnectionGridActivity");
                Log2.INSTANCE.getClass();
                boolean isActivity = context instanceof Activity;
                // Only a non-Activity context gets the flag added; an Activity context is instead
                // finished once the new screen has started.
                if (!isActivity) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
                if (isActivity) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            }
            default: {
                int flag = FragmentSettingsMenu.DEFAULT_FLAG;
                Intrinsics2.checkNotNullParameter(fragment, "this$0");
                Lazy updateManagerLazy = fragment.updateManagerLazy;
                // updateManagerLazy must be set before the click; if it is still null, an
                // uninitialized-property exception is thrown.
                if (updateManagerLazy != null) {
                    ((UpdateManager) updateManagerLazy.get()).checkForUpdates(false);
                    // The update check is started before the hosting activity is finished.
                    fragment.requireActivity().finish();
                    return;
                }
                Intrinsics2.throwUninitializedPropertyAccessException("updateManagerLazy");
                throw null;
            }
        }
    }
}
