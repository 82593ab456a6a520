/*
 * A one-argument function bound to an AllAppsListFragment that launches the app behind the
 * AppItemViewModel it receives. It takes the fragment's context and the Player from the fragment's
 * lazy field, calls AppLauncher.launch with the model's AppModel, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.valneza.launcher.fragments.AllAppsListFragment;


public final class AppLaunchHandler extends LambdaBase implements Function1 {
    final AllAppsListFragment fragment;

    public AppLaunchHandler(AllAppsListFragment allAppsListFragment) {
        super(1);
        this.fragment = allAppsListFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        AppItemViewModel appItemViewModel = (AppItemViewModel) obj;
        Intrinsics2.checkNotNullParameter(appItemViewModel, "model");
        AllAppsListFragment allAppsListFragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached.
        Context requireContext = allAppsListFragment.requireContext();
        Lazy lazy = allAppsListFragment.channelRepositoryLazy;
        // If the lazy field was never set, the method goes to the uninitialized-property error
        // naming "playerLazy" instead of launching.
        if (lazy != null) {
            Object obj2 = lazy.get();
            Intrinsics2.checkNotNullExpressionValue(obj2, "playerLazy.get()");
            Player player = (Player) obj2;
            AppModel appModel = appItemViewModel.getAppModel();
            Intrinsics2.checkNotNullExpressionValue(appModel, "model.appModel");
            AppLauncher.launch(requireContext, player, appModel);
            return Unit.INSTANCE;
        }
        Intrinsics2.throwUninitializedPropertyAccessException("playerLazy");
        throw null;
    }
}
