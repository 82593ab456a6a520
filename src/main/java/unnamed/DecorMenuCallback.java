/*
 * Forwards menu-presenter and window-inset callbacks to one AppCompatDelegateImpl, reading its
 * panels, flags and window callback. When a menu closes, the panel that owns its root menu is
 * closed. Opening the root menu is reported to the window callback. Incoming insets are adjusted
 * to the delegate's top inset before they are applied to the view.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class DecorMenuCallback implements OnApplyWindowInsetsListener, MenuPresenterCallback, MenuBuilderCallback {
    public final AppCompatDelegateImpl delegate;

    public DecorMenuCallback(final AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCloseMenu(Menu menu, final boolean toggleMenuMode) {
        final Menu rootMenu = menu.getRootMenu();
        // A closing submenu is handled as its root menu, since panels are matched against root
        // menus.
        final boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        // Look up the panel that shows this menu
        final PanelFeatureState[] panels = delegate.panels;
        // A null panel array counts as empty, so no panel is found and nothing is closed.
        final int panelCount = panels != null ? panels.length : 0;
        PanelFeatureState panelFeatureState = null;
        for (int i = 0; i < panelCount; i++) {
            final PanelFeatureState panel = panels[i];
            if (panel != null && panel.menu == menu) {
                panelFeatureState = panel;
                break;
            }
        }
        if (panelFeatureState != null) {
            if (isSubMenu) {
                // For a submenu, the window is told that the panel closed, with the root menu,
                // before closePanel runs with true.
                delegate.callOnPanelClosed(panelFeatureState.featureId, panelFeatureState, rootMenu);
                delegate.closePanel(panelFeatureState, true);
            } else {
                delegate.closePanel(panelFeatureState, toggleMenuMode);
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(final Menu subMenu) {
        // Only the root menu is reported; a real submenu skips the callback, and the method still
        // returns true.
        if (subMenu == subMenu.getRootMenu()) {
            if (delegate.isMenuCallbackEnabled) {
                Window.Callback cb = delegate.getWindowCallback();
                if (cb != null && !delegate.isDestroyed) {
                    cb.onMenuOpened(108, subMenu);
                }
            }
        }
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final int top = windowInsetsCompat.getSystemWindowInsetTop();
        // Insets are rebuilt only when the delegate's top differs from the system top; for
        // example, a system top of 24 with a new top of 0 gives insets (left, 0, right, bottom).
        final int newTop = delegate.computeInsetTop(windowInsetsCompat, null);
        WindowInsetsCompat newWindowInsetsCompat = windowInsetsCompat;
        if (top != newTop) {
            final int left = windowInsetsCompat.getSystemWindowInsetLeft();
            final int right = windowInsetsCompat.getSystemWindowInsetRight();
            final int bottom = windowInsetsCompat.getSystemWindowInsetBottom();
            final CallbackHandler2 builder = new CallbackHandler2(windowInsetsCompat);
            final Insets insets = Insets.create(left, newTop, right, bottom);
            ((WindowInsetsBuilderImpl) builder.impl).setSystemWindowInsets(insets);
            newWindowInsetsCompat = builder.build();
        }
        // Reads ViewCompat's static map; the value itself is not used
        WeakHashMap viewPropertyAnimators = ViewCompat.viewPropertyAnimators;
        final WindowInsets platformInsets = newWindowInsetsCompat.toWindowInsets();
        if (platformInsets != null) {
            final WindowInsets appliedInsets = ViewApi20Impl.onApplyWindowInsets(view, platformInsets);
            // The view's own handling may change the insets; only a changed result replaces the
            // value that is returned.
            if (!appliedInsets.equals(platformInsets)) {
                newWindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(view, appliedInsets);
            }
        }
        return newWindowInsetsCompat;
    }
}
