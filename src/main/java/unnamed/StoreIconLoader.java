package unnamed;

import android.graphics.drawable.Drawable;

import com.valneza.launcher.view.apps.FavAppListView;

import java.util.function.Supplier;

/** Loads an icon the favourite apps row shows in place of the app's own: kind 0 is the app store's. */
public final class StoreIconLoader implements Supplier<Drawable> {
    private final FavAppListView view;
    private final int kind;

    public StoreIconLoader(FavAppListView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Drawable get() {
        if (kind == 0) {
            return view.getStoreIcon();
        }
        throw new IllegalArgumentException("StoreIconLoader kind " + kind);
    }
}
