/*
 * Launches the app behind a favorite item. Invoked with an AppItemViewModel, it takes the
 * fragment's context, fetches a Player from the fragment's channelRepositoryLazy and passes both,
 * with the item's AppModel, to AppLauncher.launch.
 */
package unnamed;

import android.content.Context;

import com.valneza.launcher.fragments.FavoriteAppsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteAppsLauncher extends LambdaBase implements Function1 {
    final FavoriteAppsFragment this$0;

    public FavoriteAppsLauncher(FavoriteAppsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object model) {
        AppItemViewModel appItemViewModel = (AppItemViewModel) model;
        Intrinsics2.checkNotNullParameter(appItemViewModel, "model");
        FavoriteAppsFragment favoriteAppsFragment = this.this$0;
        Context ctx = favoriteAppsFragment.requireContext();
        // The lazy holder must be set before invocation, otherwise an uninitialized-property error
        // is thrown.
        Lazy lazy = favoriteAppsFragment.channelRepositoryLazy;
        if (lazy == null) {
            Intrinsics2.throwUninitializedPropertyAccessException("playerLazy");
            throw null;
        }
        Object obj = lazy.get();
        Intrinsics2.checkNotNullExpressionValue(obj, "playerLazy.get()");
        Player player = (Player) obj;
        AppModel appModel = appItemViewModel.getAppModel();
        Intrinsics2.checkNotNullExpressionValue(appModel, "model.appModel");
        AppLauncher.launch(ctx, player, appModel);
        // The result is always Unit, and any exception from AppLauncher.launch propagates to the
        // caller.
        return Unit.INSTANCE;
    }
}
