/*
 * Binds a MenuOptions value onto a side menu. setOptions ORs in bit 1 and invalidateAll resets the
 * flags to bit 2, each then requesting a rebind. executeBindings takes and clears the flags under
 * the lock, then derives a visibility for each menu entry and two focus targets. It applies them
 * all in one block whenever either low bit was set. A null options value hides every entry,
 * including the content layout and the subtitle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class OptionsMenuBinding extends FragmentSideMenuMainBinding {
    /**
     * These views have an id but no binding expression; mapBindings places them at indexes 10 to
     * 12 so the constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags = -1L;
    public final LinearLayout contentLayout;

    static {
        sViewsWithIds.put(com.softbox.iptv.R.id.header, 10);
        sViewsWithIds.put(com.softbox.iptv.R.id.reload_portal, 11);
        sViewsWithIds.put(com.softbox.iptv.R.id.version_info, 12);
    }

    public OptionsMenuBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array has 13 slots: index 0 is the root FrameLayout, 1 the content layout, and 2 to
        // 12 the menu text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private OptionsMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base class takes the eleven text views in its own parameter order rather than index
        // order, so each index here must match that signature position.
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[3]);
        this.epg.setTag(null);
        this.subtitle.setTag(null);
        this.liveTv.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.pvr.setTag(null);
        this.rating.setTag(null);
        this.country.setTag(null);
        this.tvSeries.setTag(null);
        this.vod.setTag(null);
        this.setRootTag(view);
        // Replaces the initial all-ones flags with bit 2, so the first pass applies visibilities
        // even before setOptions is called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a setOptions that runs during
        // this pass re-marks bit 1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuOptions options = this.options;
        long optionsChanged = dirtyFlags & 3L;
        int titleVisibility;
        int subtitleFocusDownId;
        int genreVisibility;
        int durationVisibility;
        int ratingVisibility;
        int summaryVisibility;
        int castVisibility;
        int countryFocusUpId;
        int contentVisibility;
        int subtitleVisibility;
        if (optionsChanged != 0L) {
            boolean showContent;
            boolean showGenre;
            boolean showCast;
            boolean showSummary;
            boolean showDuration;
            boolean showRating;
            boolean showTitle;
            boolean hasOptions;
            // A null options value counts as every flag false, and hasOptions false also hides the
            // subtitle.
            if (options != null) {
                showContent = options.showContent;
                showGenre = options.showGenre;
                showCast = options.showCast;
                showSummary = options.showSummary;
                showDuration = options.showDuration;
                showRating = options.showRating;
                showTitle = options.showTitle;
                hasOptions = true;
            } else {
                showTitle = false;
                showContent = false;
                showGenre = false;
                showCast = false;
                showSummary = false;
                showDuration = false;
                showRating = false;
                hasOptions = false;
            }
            if (optionsChanged != 0L) {
                if (showContent) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 65536L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showGenre ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showCast ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showSummary ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDuration ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showRating ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showTitle ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasOptions ? 32L : 16L;
            }
            // When content is shown, country's focus-up id is 0 and subtitle's focus-down target
            // is live_tv. When content is hidden, country's focus-up target is exit and subtitle's
            // focus-down target is settings.
            countryFocusUpId = showContent ? 0 : com.softbox.iptv.R.id.exit;
            // 0 and 8 are View.VISIBLE and View.GONE; for example, showGenre true gives pvr 0 and
            // false gives 8.
            contentVisibility = showContent ? 0 : 8;
            subtitleFocusDownId = showContent ? com.softbox.iptv.R.id.live_tv : com.softbox.iptv.R.id.settings;
            genreVisibility = showGenre ? 0 : 8;
            castVisibility = showCast ? 0 : 8;
            summaryVisibility = showSummary ? 0 : 8;
            durationVisibility = showDuration ? 0 : 8;
            ratingVisibility = showRating ? 0 : 8;
            titleVisibility = showTitle ? 0 : 8;
            subtitleVisibility = hasOptions ? 0 : 8;
        } else {
            titleVisibility = 0;
            subtitleVisibility = 0;
            contentVisibility = 0;
            subtitleFocusDownId = 0;
            genreVisibility = 0;
            countryFocusUpId = 0;
            castVisibility = 0;
            durationVisibility = 0;
            ratingVisibility = 0;
            summaryVisibility = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Each entry follows one flag: epg follows showTitle, liveTv showDuration, pvr
            // showGenre, rating showRating, tvSeries showCast and vod showSummary.
            this.epg.setVisibility(titleVisibility);
            this.subtitle.setNextFocusDownId(subtitleFocusDownId);
            this.subtitle.setVisibility(subtitleVisibility);
            this.liveTv.setVisibility(durationVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.pvr.setVisibility(genreVisibility);
            this.rating.setVisibility(ratingVisibility);
            this.country.setNextFocusUpId(countryFocusUpId);
            this.tvSeries.setVisibility(castVisibility);
            this.vod.setVisibility(summaryVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves bit 2 set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the set rather than ORing into it, which drops a pending bit 1; bit 2
            // causes the same full recomputation.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setOptions(MenuOptions menuOptions) {
        this.options = menuOptions;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 117 is the same id that setVariable routes to setOptions.
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = true;
        // Returns false for any other id; a value for 117 that is not a MenuOptions throws
        // ClassCastException.
        if (117 == n) {
            this.setOptions((MenuOptions)object);
        } else {
            bl = false;
        }
        return bl;
    }
}
