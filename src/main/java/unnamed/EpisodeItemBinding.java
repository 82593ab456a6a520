/*
 * Binds an ItemState model to a row of six mapped views. The constructor maps the views, clears
 * their tags and invalidates everything; setModel stores the model, marks it dirty and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock and, when the model
 * changed or everything was invalidated, pushes the picture URL, icon visibility, title,
 * description and count into the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class EpisodeItemBinding extends AbstractEpisodeItemBinding {
    public final ImageView imageView;
    public final TextView titleView;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this starting value with 2.
     */
    public long mDirtyFlags = -1;

    public EpisodeItemBinding(DataBindingComponent component, View view) {
        // mapBindings gathers the six views into an array that the private constructor reads by
        // index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private EpisodeItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (SimpleDraweeView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.container.setTag(null);
        this.posterView.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.imageView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.titleView = textView;
        textView.setTag(null);
        this.descriptionView.setTag(null);
        this.countView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        boolean visible;
        boolean titleMissing;
        String imageUrl;
        String description;
        int count;
        // Reading and zeroing the flags together under the lock means a setModel arriving during
        // binding leaves a fresh dirty bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemState itemState = this.model;
        int countValue = 0;
        int imageVisibility = 0;
        // Mask 3 covers both the model bit and the invalidation bit, so either one updates every
        // view; a null model gives null text and an invisible icon.
        if ((dirtyFlags & 3) != 0) {
            if (itemState != null) {
                visible = itemState.visible;
                imageUrl = itemState.imageUrl;
                description = itemState.description;
                count = itemState.count;
                title = itemState.title;
            } else {
                title = null;
                imageUrl = null;
                description = null;
                visible = false;
                count = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= visible ? 32L : 16L;
            }
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden icon still keeps its layout
            // space.
            int visibility = visible ? 0 : 4;
            boolean isTitleNull = title == null;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isTitleNull ? 8L : 4L;
            }
            imageVisibility = visibility;
            titleMissing = isTitleNull;
            countValue = count;
        } else {
            title = null;
            visible = false;
            titleMissing = false;
            imageUrl = null;
            description = null;
        }
        // A null title becomes "" so the title view is cleared; example: null gives "", while
        // "Pilot" stays "Pilot".
        String titleText = (dirtyFlags & 3) != 0 ? titleMissing ? "" : title : null;
        if ((dirtyFlags & 3) != 0) {
            this.posterView.setImageURI(imageUrl);
            this.imageView.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            // The count is always set as text, so a null model shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, String.valueOf(countValue));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending model bit is replaced by the invalidation
            // bit, which executeBindings handles the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ItemState itemState) {
        this.model = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model's variable id is accepted; any other id returns false to tell the caller
        // nothing was bound.
        if (106 != variableId) {
            return false;
        }
        setModel((ItemState) variable);
        return true;
    }
}
