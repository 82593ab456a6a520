package unnamed;

import android.view.View;

import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.FavoriteAppsFragment;

/**
 * Reports the focused home row to the launcher: kind 0 selects ALL_APPS, any other kind selects
 * NONE. Only gaining focus acts; losing focus does nothing.
 */
public final class FavoriteAppsFocusListener implements View.OnFocusChangeListener {
    public final FavoriteAppsFragment fragment;
    public final int kind;

    public FavoriteAppsFocusListener(FavoriteAppsFragment favoriteAppsFragment, int kind) {
        this.kind = kind;
        this.fragment = favoriteAppsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        LauncherHost launcherHost;
        int kind = this.kind;
        FavoriteAppsFragment favoriteAppsFragment = this.fragment;
        HostActivity host = null;
        switch (kind) {
            case 0:
                int allAppsIndex = FavoriteAppsFragment.defaultIndex;
                Intrinsics2.checkNotNullParameter(favoriteAppsFragment, "this$0");
                Intrinsics2.checkNotNullParameter(view, "<anonymous parameter 0>");
                if (hasFocus) {
                    HomeSection homeSection = HomeSection.ALL_APPS;
                    HostActivity activity = favoriteAppsFragment.getHostActivity();
                    // A host that is not a LauncherHost is ignored. Every LauncherHost here must
                    // be a LauncherMainActivity, or the cast below throws ClassCastException.
                    if (activity instanceof LauncherHost) {
                        host = activity;
                    }
                    launcherHost = (LauncherHost) host;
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
                    HostActivity currentActivity = favoriteAppsFragment.getHostActivity();
                    if (currentActivity instanceof LauncherHost) {
                        host = currentActivity;
                    }
                    launcherHost = (LauncherHost) host;
                    if (launcherHost != null) {
                        HomeViewModel homeViewModel = ((LauncherMainActivity) launcherHost).mainModel;
                        // mainModel must be set before focus arrives; otherwise the code throws
                        // with the name homeScreenModel.
                        if (homeViewModel == null) {
                            Intrinsics2.throwUninitializedPropertyAccessException("homeScreenModel");
                            throw null;
                        }
                        // Throws if the model's rows are null, before the current row changes.
                        Intrinsics2.checkNotNullExpressionValue(homeViewModel.getRows(), "homeScreenModel.rows");
                        HomeSection homeSection2 = HomeSection.NONE;
                        // The host is fetched again rather than reused, and it has to pass the
                        // same LauncherHost test before NONE is set.
                        host = null;
                        HostActivity nextActivity = favoriteAppsFragment.getHostActivity();
                        if (nextActivity instanceof LauncherHost) {
                            host = nextActivity;
                        }
                        launcherHost = (LauncherHost) host;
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
