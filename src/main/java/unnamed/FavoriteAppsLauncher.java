package unnamed;

import android.content.Context;

import com.valneza.launcher.fragments.FavoriteAppsFragment;

/**
 * Launches the given app. The player comes from playerLazy on each call, and an unset playerLazy
 * throws.
 */
public final class FavoriteAppsLauncher extends LambdaBase implements Invokable1 {
    final FavoriteAppsFragment this$0;

    public FavoriteAppsLauncher(FavoriteAppsFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object model) {
        AppItemViewModel appItemViewModel = (AppItemViewModel) model;
        Intrinsics2.checkParameter((Object) appItemViewModel, "model");
        FavoriteAppsFragment favoriteAppsFragment = this.this$0;
        Context ctx = favoriteAppsFragment.requireHostContext();
        Lazy lazy = favoriteAppsFragment.playerLazy;
        if (lazy == null) {
            Intrinsics2.throwUninitialized("playerLazy");
            throw null;
        }
        Object obj = lazy.get();
        Intrinsics2.checkExpression(obj, "playerLazy.get()");
        AppPlayer player = (AppPlayer) obj;
        AppModel appModel = appItemViewModel.getAppModel();
        Intrinsics2.checkExpression(appModel, "model.appModel");
        AppLauncher.launchApp(ctx, player, appModel);
        // The return value carries no result; callers get UnitResult every time.
        return UnitResult.INSTANCE;
    }
}
