/*
 * Data binding for a favourites header: it maps the root, the header text, the channel list and
 * the page info view. It shows the category name in the header text, with left and right arrow
 * drawables picked from the arrow state. Setting the model or the state marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and touches only the
 * parts whose bits are set. Bit 2, set by invalidateAll, belongs to both masks, so a full
 * invalidation refreshes both text and arrows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatetia.features.livetv.favorites.FavoritesWidget;
import com.softbox.iptv.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class FavoritesHeaderBinding extends FavoriteChannelsBinding {

    /**
     * These views carry no expressions: the channel list goes to slot 2 and the page info to slot
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_list, 2);
        sViewsWithIds.put(R.id.page_info, 3);
    }

    /**
     * Bit 0 is model, bit 1 state and bit 2 full invalidation; the field starts with every bit
     * set.
     */
    public long mDirtyFlags = -1L;

    public FavoritesHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Fills four slots with no includes: 0 is the root, 1 the header text, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FavoritesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (FavoritesWidget) objects[2],
                (TextView) objects[3],
                (TextView) objects[1]);
        ((FrameLayout) objects[0]).setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        // A full invalidation first, so the first pass sets both the text and the drawables.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes that arrive mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryModel2 model = this.model;
        String modelAliasName = null;

        final HeaderArrowState state = this.state;
        Drawable stateLastItemDrawableD = null;
        boolean stateLastItem = false;
        Drawable stateLastItemDrawableE = null;
        boolean stateHighlighted = false;

        // Mask 0b0101: a model change or a full invalidation rereads the name; a null model leaves
        // it null.
        if ((dirtyFlags & 0b0101L) != 0) {
            if (model != null) {
                modelAliasName = model.name;
            }
        }
        final long dirtyFlags2 = dirtyFlags & 0b0110L;
        // Mask 0b0110. A null state leaves both flags false, so both arrows show their placeholder
        // drawables.
        if (dirtyFlags2 != 0) {
            if (state != null) {
                stateHighlighted = state.showRightArrow;
                stateLastItem = state.showLeftArrow;
            }
            // Bits 3 to 6 record the branch taken; later checks use only bits 0 to 2.
            if (dirtyFlags2 != 0) {
                if (stateHighlighted) {
                    dirtyFlags |= 0b01000000L;
                } else {
                    dirtyFlags |= 0b00100000L;
                }
            }
            if ((dirtyFlags & 0b0110) != 0) {
                if (stateLastItem) {
                    dirtyFlags |= 0b00010000L;
                } else {
                    dirtyFlags |= 0b00001000L;
                }
            }
            // Example: showRightArrow true and showLeftArrow false give the white right arrow and
            // the left placeholder.
            stateLastItemDrawableD = AppCompatResources.getDrawable(this.numberView.getContext(), stateHighlighted ? R.drawable.header_arrow_right_white : R.drawable.ic_favorite_header_arrow_right_placeholder);
            if (stateLastItem) {
                stateLastItemDrawableE = AppCompatResources.getDrawable(this.numberView.getContext(), R.drawable.header_arrow_left_white);
            } else {
                stateLastItemDrawableE = AppCompatResources.getDrawable(this.numberView.getContext(), R.drawable.ic_favorite_header_arrow_left_placeholder);
            }

        }

        if ((0b0101L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, modelAliasName);
        }
        if ((dirtyFlags & 0b0110) != 0) {
            // The left drawable is set first, so the array read next already holds it in slot 0
            // and keeps it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.numberView, stateLastItemDrawableE);
            final TextView numberView = this.numberView;
            final Drawable[] getCompoundDrawables = numberView.getCompoundDrawables();
            // setCompoundDrawables uses the bounds already on a drawable, so they are set to its
            // intrinsic size first; only the end slot is then replaced, and top and bottom are
            // kept.
            DrawableUtils.setIntrinsicBounds(stateLastItemDrawableD);
            numberView.setCompoundDrawables(getCompoundDrawables[0],
                    getCompoundDrawables[1],
                    stateLastItemDrawableD,
                    getCompoundDrawables[3]);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, which both masks include.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setModel(CategoryModel2 model2) {
        model = model2;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 106 is the id that setVariable maps to setModel.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setState(HeaderArrowState state2) {
        state = state2;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 106 and 168 route to the setters; any other id returns false.
        if (106 == variableId) {
            setModel((CategoryModel2) value);
        } else if (168 == variableId) {
            setState((HeaderArrowState) value);
        } else {
            return false;
        }
        return true;
    }

}
