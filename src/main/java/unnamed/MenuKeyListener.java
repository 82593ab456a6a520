/*
 * Key listener for the main menu. On key-down it maps the key through the menu's navigator. Four
 * mapped actions each open a component through NavigationSavedState.launchComponent, using the
 * menu's app configuration.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.quatetia.features.menu.ui.FragmentMainMenu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuKeyListener implements View.OnKeyListener {
    public final FragmentMainMenu menu;
    public final boolean forwardUnhandled;

    public MenuKeyListener(FragmentMainMenu menu, boolean forwardUnhandled) {
        this.menu = menu;
        this.forwardUnhandled = forwardUnhandled;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        AppLog.INSTANCE.getClass();
        // Only ACTION_DOWN (0) is handled; key-up and multiple-key events return false and are
        // left to other handlers.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        FragmentMainMenu fragmentMainMenu = this.menu;
        KeyMapper2 keyMapper = fragmentMainMenu.menuNavigator;
        // The navigator is a late-initialized property, so a key that arrives before it is set
        // throws UninitializedPropertyAccessException.
        if (keyMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyMapper");
            throw null;
        }
        // Actions 183 to 186 each launch a different component id; any other result falls to the
        // default branch.
        switch (keyMapper.mapKey(keyCode, keyEvent)) {
            case 183:
                NavigationSavedState.launchComponent(fragmentMainMenu, fragmentMainMenu.appConfiguration, 9);
                break;
            case 184:
                NavigationSavedState.launchComponent(fragmentMainMenu, fragmentMainMenu.appConfiguration, 4);
                break;
            case 185:
                NavigationSavedState.launchComponent(fragmentMainMenu, fragmentMainMenu.appConfiguration, 21);
                break;
            case 186:
                NavigationSavedState.launchComponent(fragmentMainMenu, fragmentMainMenu.appConfiguration, 3);
                break;
            default:
                // Unmapped keys go to the default helper only when forwarding is enabled.
                if (!this.forwardUnhandled || !FocusRestoringFragment.DEFAULT_HELPER.onKey(view, keyCode, keyEvent)) {
                    return false;
                }
                break;
        }
        // Returning true consumes the event, so the view does not handle it further.
        return true;
    }
}
