package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.softbox.iptv.R;

/**
 * The main page's items, by index in the order FragmentMainMenu binds them: 0 live TV, 1 movies,
 * 2 TV series, 3 guide open that page of the TV screen; 4 radio opens the radio screen; 5 the
 * recordings page and 6 the settings page of the menu; 7 reloads the TV screen; 8 exits.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final FragmentMainMenu menu;
    public final int index;

    public MainMenuClickListener(FragmentMainMenu menu, int index) {
        this.menu = menu;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FragmentMainMenu menu = this.menu;
        Activity activity = menu.requireActivity();
        switch (index) {
            case 0:
                NavigationSavedState.launchComponent(menu, menu.appConfiguration, 9);
                return;
            case 1:
                NavigationSavedState.launchComponent(menu, menu.appConfiguration, 4);
                return;
            case 2:
                NavigationSavedState.launchComponent(menu, menu.appConfiguration, 21);
                return;
            case 3:
                NavigationSavedState.launchComponent(menu, menu.appConfiguration, 3);
                return;
            case 4: {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.valneza.core.feature.radio.activities.RadioActivity");
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 5:
                NavigationSavedState.saveFocusState(activity, new ActionOnlyNavDirections(R.id.action_main_menu_to_pvr));
                return;
            case 6:
                NavigationSavedState.saveFocusState(activity, new ActionOnlyNavDirections(R.id.action_main_menu_to_settings));
                return;
            case 7:
                // No page: the TV screen starts over with the connection.
                NavigationSavedState.launchComponent(menu, menu.appConfiguration, 0);
                return;
            default:
                activity.finishAffinity();
        }
    }
}
