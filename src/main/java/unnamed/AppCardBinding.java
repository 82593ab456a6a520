/*
 * Binds one AppModel to a card of six mapped views. The app name goes to a text view, the icon and
 * banner images load through soft-reference caches, and the favorite flag and banner presence set
 * view visibility. setApp and invalidateAll raise a bit in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits, recomputes every view value from the current
 * app, and writes the values to the views only when bit 1 or bit 2 was set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.SoftReference;

public final class AppCardBinding extends BindingBase {
    public final ImageView badgeView;
    public final TextView container;
    public long dirtyFlags;
    public final ImageView iconView;
    public final LinearLayout labelView;

    /**
     * Maps the layout's six views into an array, with index 0 as the root CardView, then passes
     * the array to the private constructor.
     */
    public AppCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private AppCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 5 goes to the base constructor and indices 1 to 4 become this class's view fields;
        // each view's tag is cleared after it is taken.
        super(bindingComponent, view, 0, (ImageView) objArr[5]);
        this.dirtyFlags = -1L;
        this.appIcon.setTag(null);
        ((CardView) objArr[0]).setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.iconView = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.labelView = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView2 = (ImageView) objArr[3];
        this.badgeView = imageView2;
        imageView2.setTag(null);
        TextView textView = (TextView) objArr[4];
        this.container = textView;
        textView.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setApp that arrives during this pass
        // sets a fresh bit and is bound on a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppModel appModel = this.app;
        // Bit 1 means the app changed and bit 2 means a full invalidate; either one recomputes
        // every view.
        long changed = dirtyFlags & 3L;
        Drawable bannerDrawable = null;
        int favoriteVisibility = 0;
        String str;
        Drawable iconDrawable;
        int labelVisibility;
        int bannerVisibility;
        if (changed != 0L) {
            AppImage banner;
            boolean isFavorite;
            if (appModel != null) {
                AppImage bannerHolder = appModel.banner;
                Drawable loadedBanner;
                if (bannerHolder != null) {
                    // Reuse the cached drawable, reloading it if the soft reference was cleared.
                    loadedBanner = (Drawable) bannerHolder.cache.get();
                    if (loadedBanner == null) {
                        loadedBanner = (Drawable) bannerHolder.source.get();
                        bannerHolder.cache = new SoftReference<>(loadedBanner);
                    }
                } else {
                    loadedBanner = null;
                }
                banner = appModel.banner;
                isFavorite = appModel.isFavorite;
                AppImage iconHolder = appModel.icon;
                Drawable loadedIcon = null;
                // Uses the same soft-reference cache as the banner: when the cached drawable has
                // been collected, it is fetched again from source and cached again.
                if (iconHolder != null) {
                    loadedIcon = (Drawable) iconHolder.cache.get();
                    if (loadedIcon == null) {
                        loadedIcon = (Drawable) iconHolder.source.get();
                        iconHolder.cache = new SoftReference<>(loadedIcon);
                    }
                }
                str = appModel.appName;
                iconDrawable = loadedIcon;
                bannerDrawable = loadedBanner;
            } else {
                str = null;
                banner = null;
                iconDrawable = null;
                isFavorite = false;
            }
            if (changed != 0L) {
                dirtyFlags |= isFavorite ? 32L : 16L;
            }
            // noBanner follows the loaded drawable, while hasBanner follows the holder. A holder
            // whose source returns null therefore shows an empty iconView next to a visible
            // labelView. Example: a loaded banner on a non-favorite app gives labelVisibility 8,
            // bannerVisibility 0 and favoriteVisibility 8.
            boolean noBanner = bannerDrawable == null;
            boolean hasBanner = banner != null;
            int visibleIfFavorite = isFavorite ? 0 : 8;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noBanner ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasBanner ? 128L : 64L;
            }
            labelVisibility = noBanner ? 0 : 8;
            bannerVisibility = hasBanner ? 0 : 8;
            favoriteVisibility = visibleIfFavorite;
        } else {
            // These defaults are never applied, because the writes below check the same mask.
            str = null;
            iconDrawable = null;
            bannerVisibility = 0;
            labelVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE, so appIcon shows only for a favorite app and
            // stays hidden when the app is null.
            this.appIcon.setVisibility(favoriteVisibility);
            this.iconView.setImageDrawable(bannerDrawable);
            this.iconView.setVisibility(bannerVisibility);
            this.labelView.setVisibility(labelVisibility);
            this.badgeView.setImageDrawable(iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.container, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never starts a rebind.
        return false;
    }

    @Override
    public void setApp(AppModel appModel) {
        this.app = appModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 6, the id setApp reports, is accepted; any other id returns false and
        // changes nothing.
        if (6 != i) {
            return false;
        }
        setApp((AppModel) obj);
        return true;
    }
}
