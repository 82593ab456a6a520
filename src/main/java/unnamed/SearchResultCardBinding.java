/*
 * Generated data binding for a search result card that shows an item's name, poster picture and a
 * favorite badge. The item is observed in slot 0, so its own change notifications set flags
 * alongside setItem: bit 1 for the whole item, bit 2 for property 65, and bit 4 from
 * invalidateAll. executeBindings updates the badge for any of these but the title and poster only
 * for bits 1 and 4.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetia.features.search.ui.views.SearchResultCardView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class SearchResultCardBinding extends ItemSearchResultCardMovieBinding {
    public long dirtyFlags;

    public SearchResultCardBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots with no included layouts and no id-only views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SearchResultCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 1 is the number of observed fields, the item registered in setItem; slot 0 is the root
        // card, 1 the poster, 2 the badge, 3 the title.
        super(bindingComponent, view, 1, (ImageView) objArr[2], (TextView) objArr[3], (SimpleDraweeView) objArr[1]);
        this.dirtyFlags = -1L;
        ((SearchResultCardView) objArr[0]).setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        this.posterView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeItem(SearchResultItem searchResultItem, int i) {
        // Property id 0 means the whole object changed, so bit 1 refreshes everything that reads
        // the item.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        // Any other property is ignored and reported as not handled.
        if (i != 65) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchResultItem searchResultItem = this.item;
        long j2 = j & 7;
        String str = null;
        int i = 0;
        String pictureUrl;
        if (j2 != 0) {
            // Name and picture are read only for bits 1 or 4; a property-65 change alone leaves
            // title and poster untouched.
            if ((j & 5) != 0 && searchResultItem != null) {
                str = searchResultItem.getName();
                pictureUrl = searchResultItem.getPictureUrl();
            } else {
                pictureUrl = null;
            }
            // A null item counts as not favorite, which hides the badge with GONE (8).
            boolean favorite = searchResultItem != null ? searchResultItem.getFavorite() : false;
            if (j2 != 0) {
                // These bits go into the local copy only and are never tested afterwards.
                j |= favorite ? 16L : 8L;
            }
            if (!favorite) {
                i = 8;
            }
        } else {
            pictureUrl = null;
        }
        if ((j & 7) != 0) {
            this.badgeView.setVisibility(i);
        }
        if ((j & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
            this.posterView.setImageURI(pictureUrl);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the item, is observed, so other slots never report changes.
        if (i != 0) {
            return false;
        }
        return onChangeItem((SearchResultItem) obj, i2);
    }

    @Override // unnamed.ItemSearchResultCardMovieBinding
    public void setItem(SearchResultItem searchResultItem) {
        // updateRegistration stops observing the previous item and observes the new one, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, searchResultItem);
        this.item = searchResultItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 93 is the same id that setVariable maps to setItem.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (93 == i) {
            setItem((SearchResultItem) obj);
        } else {
            return false;
        }
        return true;
    }
}
