/*
 * Binds a radio channel item to a row of views: favorite icon, live icon, logo, name and number
 * text. Setting the model, or a change notice from it, ORs a bit into dirtyFlags under the
 * object's lock. executeBindings takes a snapshot of those bits, clears them and refreshes only
 * the views whose bits are set. Bit 0x8, set by invalidateAll, selects every view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ChannelItemBinding extends BaseChannelItemBinding {

    // Dirty bits: 0x1 model, 0x2 favorite, 0x4 live, 0x8 full rebind.
    public long dirtyFlags;

    private ChannelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] objects) {
        // The views are taken from the mapBindings array by index. The 1 is the number of observed
        // local fields, and the model is registered as field 0 in setModel.
        super(bindingComponent, view, 1, (ImageView) objects[1], (ImageView) objects[5], (SimpleDraweeView) objects[3], (TextView) objects[4], (TextView) objects[2], (LinearLayout) objects[0]);
        this.dirtyFlags = -1L;
        // The views' tags are cleared once mapBindings has located the views.
        this.favoriteIcon.setTag(null);
        this.liveIcon.setTag(null);
        this.logoView.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.container.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit and requests the first bind.
        invalidateAll();
    }

    public ChannelItemBinding(DataBindingComponent bindingComponent, View view) {
        // The layout holds six bound views, so the array has indexes 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending partial bits are replaced, and 0x8 is
            // inside every mask that executeBindings tests.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 106 is handled, the same id that setModel notifies; any other id
        // returns false so the caller knows it was not consumed.
        if (106 != n) {
            return false;
        }
        this.setModel((RadioChannelItem) o);
        return true;
    }

    @Override
    public void setModel(@Nullable final RadioChannelItem model) {
        // Registers the new model as observed field 0, so that its property changes arrive in
        // onFieldChange with n == 0.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return n == 0 && this.onChangeModel((RadioChannelItem) o, n2);
    }

    /**
     * Maps a property id to a dirty bit: 0 (the whole model) to 0x1, which every view mask
     * includes; 65 to 0x2, which only the favorite icon tests; 100 to 0x4, which only the live
     * icon tests. Any other id schedules nothing and returns false.
     */
    private boolean onChangeModel(final RadioChannelItem channelItem, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n == 65) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 100) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared atomically, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RadioChannelItem model = this.model;
        boolean live = false;
        boolean favorite = false;
        String logo = null;
        String name = null;
        int number = 0;
        String string = null;
        int visible = 0;
        int visible2 = 0;
        if ((0xfL & dirtyFlags) != 0x0L) {
            // Mask 0xb is 0x8, 0x2 or 0x1. For example, dirty 0x2 passes here but fails 0x9 and
            // 0xd, so only the favorite icon is updated.
            if ((0xbL & dirtyFlags) != 0x0L) {
                // A null model leaves favorite and live false, logo and name null, and number 0.
                if (model != null) {
                    favorite = model.getFavorite();
                }
                if (favorite) {
                    // The 0x80/0x40 and 0x20/0x10 bits are not part of any mask tested below, so
                    // they do not change which views get updated.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a non-favorite row still keeps the
                // icon's space.
                visible2 = (favorite ? 0 : 4);
            }
            if ((0x9L & dirtyFlags) != 0x0L) {
                if (model != null) {
                    logo = model.getLogo();
                    name = model.getName();
                    number = model.getNumber();
                }
                // With a null model this gives "0".
                string = String.valueOf(number);
            }
            if ((0xdL & dirtyFlags) != 0x0L) {
                if (model != null) {
                    live = model.getLive();
                }
                if (live) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // 8 is View.GONE, so a hidden live icon takes no space.
                visible = (live ? 0 : 8);
            }
        }
        // Views are touched only after every value is computed, and outside the lock.
        if ((0xbL & dirtyFlags) != 0x0L) {
            this.favoriteIcon.setVisibility(visible2);
        }
        if ((0xdL & dirtyFlags) != 0x0L) {
            this.liveIcon.setVisibility(visible);
        }
        if ((0x9L & dirtyFlags) != 0x0L) {
            this.logoView.setImageURI(logo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, string);
        }
    }
}
