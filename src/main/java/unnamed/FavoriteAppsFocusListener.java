/*
 * Focus listener for FavoriteAppsFragment with two modes picked by kind. On gaining focus, kind 0
 * sets ALL_APPS as the launcher's current row, while any other kind first reads the home model's
 * rows and then sets NONE. Losing focus does nothing. In both modes the host is the fragment's
 * activity only if it is a BackPressHandler, and it is then treated as a LauncherMainActivity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.FavoriteAppsFragment;

public final class FavoriteAppsFocusListener implements View.OnFocusChangeListener {
    public final FavoriteAppsFragment fragment;
    /**
     * 0 selects the ALL_APPS path; any other value selects the NONE path.
     */
    public final int kind;

    public FavoriteAppsFocusListener(FavoriteAppsFragment favoriteAppsFragment, int kind) {
        this.kind = kind;
        this.fragment = favoriteAppsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        BackPressHandler launcherHost;
        int kind = this.kind;
        FavoriteAppsFragment favoriteAppsFragment = this.fragment;
        // host stays null unless the activity passes the BackPressHandler test, so a fragment with
        // no activity, as when it is detached, is skipped quietly.
        FragmentActivity host = null;
        switch (kind) {
            case 0:
                int allAppsIndex = FavoriteAppsFragment.defaultIndex;
                Intrinsics2.checkNotNullParameter(favoriteAppsFragment, "this$0");
                Intrinsics2.checkNotNullParameter(view, "<anonymous parameter 0>");
                if (hasFocus) {
                    HomeSection homeSection = HomeSection.ALL_APPS;
                    FragmentActivity activity = favoriteAppsFragment.getActivity();
                    // A host that is not a SectionHost is ignored. Every SectionHost here must
                    // be a LauncherMainActivity, or the cast below throws ClassCastException.
                    if (activity instanceof BackPressHandler) {
                        host = activity;
                    }
                    // The cast cannot fail here, since host is either null or an activity that
                    // passed instanceof.
                    launcherHost = (BackPressHandler) host;
                    if (launcherHost != null) {
                        ((LauncherMainActivity) launcherHost).setCurrentRow(homeSection);
                        return;
                    }
                    return;
                }
                return;
            default:
                int noneIndex = FavoriteAppsFragment.defaultIndex;
                Intrinsics2.checkNotNullParameter(favoriteAppsFragment, "this$0");
                Intrinsics2.checkNotNullParameter(view, "<anonymous parameter 0>");
                if (hasFocus) {
                    FragmentActivity currentActivity = favoriteAppsFragment.getActivity();
                    if (currentActivity instanceof BackPressHandler) {
                        host = currentActivity;
                    }
                    launcherHost = (BackPressHandler) host;
                    if (launcherHost != null) {
                        // A null home model means it was never set up; an error naming
                        // homeScreenModel is raised and no row is set.
                        HomeViewModel homeViewModel = ((LauncherMainActivity) launcherHost).getMainModel();
                        if (homeViewModel == null) {
                            Intrinsics2.throwUninitializedPropertyAccessException("homeScreenModel");
                            throw null;
                        }
                        // A null rows value stops here with an error, before NONE is set.
                        Intrinsics2.checkNotNullExpressionValue(homeViewModel.getRows(), "homeScreenModel.rows");
                        HomeSection homeSection2 = HomeSection.NONE;
                        // The host is fetched again rather than reused, and it has to pass the
                        // same SectionHost test before NONE is set.
                        host = null;
                        FragmentActivity nextActivity = favoriteAppsFragment.getActivity();
                        if (nextActivity instanceof BackPressHandler) {
                            host = nextActivity;
                        }
                        // If the activity is gone or no longer a BackPressHandler by this point,
                        // NONE is not set.
                        launcherHost = (BackPressHandler) host;
                        if (launcherHost != null) {
                            ((LauncherMainActivity) launcherHost).setCurrentRow(homeSection2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
