/*
 * Binds a CategoryHeader and a hideCategoryName flag to ten views of a category header layout.
 * Each setter stores its value, marks a dirty bit and requests a rebind; executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed.
 * Header-driven views (title and clock visibility, container anchor, icon, type name and title
 * text) refresh on bit 0x1 or 0x4, while the search and filter containers refresh on any bit,
 * since they depend on both inputs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;

public final class CategoryHeaderBinding extends ViewBindingBase3 {

    public final LinearLayout headerContainer;

    public final ImageView categoryIcon;

    public final TextView categoryTitle;

    public final TextView categoryTypeLabel;

    public final TextView categoryDescription;

    public final LinearLayout filterContainer;

    public final LinearLayout searchContainer;

    /**
     * Bit 0x1 marks a header change, 0x2 a hideCategoryName change and 0x4 a full rebind; the
     * starting -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the ten tagged views under root, and the private constructor picks them
     * out by index.
     */
    public CategoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    /**
     * Indexes 8 and 9 go to the base class as the title and clock views; every view's tag is
     * cleared, then invalidateAll schedules the first full binding.
     */
    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[8], (ViewModernClock) bindings[9]);
        this.titleView.setTag(null);
        this.clockView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.searchContainer = (LinearLayout) bindings[2];
        this.searchContainer.setTag(null);
        this.categoryIcon = (ImageView) bindings[3];
        this.categoryIcon.setTag(null);
        this.categoryTitle = (TextView) bindings[4];
        this.categoryTitle.setTag(null);
        this.categoryTypeLabel = (TextView) bindings[5];
        this.categoryTypeLabel.setTag(null);
        this.categoryDescription = (TextView) bindings[6];
        this.categoryDescription.setTag(null);
        this.filterContainer = (LinearLayout) bindings[7];
        this.filterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only the full-rebind bit, discarding the
                // initial -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 83 and 88 are the binding ids for header and hideCategoryName, and any other id returns
        // false; a null value for 88 throws NullPointerException when unboxed to boolean.
        if (83 == variableId) {
            setHeader((CategoryHeader) variable);
        }
        else if (88 == variableId) {
            setHideCategoryName((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(CategoryHeader Header) {
        this.header = Header;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both the header-driven views and the containers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setHideCategoryName(boolean HideCategoryName) {
        this.hideCategoryName = HideCategoryName;
        synchronized(this) {
            // Bit 0x2 alone fails the 0x5 test, so the next pass rebinds only the search and
            // filter containers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setter running during this pass
        // marks a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryHeader header = this.header;
        boolean hideCategoryName = this.hideCategoryName;
        // Nonzero when the header changed or a full rebind is due.
        long headerDirtyFlags = dirtyFlags & 0x5L;
        Drawable categoryIconDrawable = null;
        String headerTitle;
        String categoryTypeName;
        int clockVisibility;
        int titleVisibility;
        int headerContainerAnchor;
        int categoryTypeVisibility;

        if (headerDirtyFlags != 0) {
            boolean showClock;
            boolean showSearch;
            boolean showCategoryType;
            boolean isVod;
            // A null header leaves both texts null and every flag false, so clock, title and
            // category type views go GONE, the anchor becomes -1 and the TV-series icon is shown.
            if (header != null) {
                showClock = header.showClock;
                headerTitle = header.title;
                showSearch = header.showSearch;
                showCategoryType = header.showCategoryType;
                Context context = getRoot().getContext();
                Intrinsics2.checkNotNullParameter(context, "context");
                // Type 2 selects the VOD name and icon; any other type, such as 1, selects the
                // TV-series ones.
                categoryTypeName = context.getString(header.type == 2 ? com.softbox.iptv.R.string.vod_category_type_name_vod
                        : com.softbox.iptv.R.string.vod_category_type_name_tv_series);
                Intrinsics2.checkNotNullExpressionValue(categoryTypeName, "context.getString(\n     \u2026s\n            }\n        )");
                isVod = header.type == 2;
            } else {
                categoryTypeName = null;
                headerTitle = null;
                isVod = false;
                showCategoryType = false;
                showClock = false;
                showSearch = false;
            }
            // Bits from 0x8 upward are set only in this local copy to record which branch each
            // condition took; of them only 0x200 and 0x4000 are read again below.
            if (headerDirtyFlags != 0) {
                if (showClock) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showSearch) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showCategoryType) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isVod) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            clockVisibility = (showClock) ? View.VISIBLE : View.GONE;
            // The title view follows showSearch, not showClock; with search shown the header
            // container's end is tied to the search button.
            titleVisibility = (showSearch) ? View.VISIBLE : View.GONE;
            headerContainerAnchor = (showSearch) ? com.softbox.iptv.R.id.btn_header_search : -1;
            categoryTypeVisibility = (showCategoryType) ? View.VISIBLE : View.GONE;
            categoryIconDrawable = AppCompatResources.getDrawable(this.categoryIcon.getContext(),
                    (isVod) ? com.softbox.iptv.R.drawable.ic_vod : com.softbox.iptv.R.drawable.ic_tv_series);
        } else {
            // These placeholders are never applied, because the view updates below are guarded by
            // the same 0x5 test.
            categoryTypeName = null;
            headerTitle = null;
            clockVisibility = 0;
            categoryTypeVisibility = 0;
            titleVisibility = 0;
            headerContainerAnchor = 0;
        }

        // Nonzero when any input changed.
        long hideCategoryNameDirtyFlags = dirtyFlags & 0x7L;
        boolean showCategoryName;
        if (hideCategoryNameDirtyFlags != 0) {
            if (hideCategoryNameDirtyFlags != 0) {
                if (hideCategoryName) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            showCategoryName = !hideCategoryName;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showCategoryName) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            showCategoryName = false;
        }

        boolean hasFilter;
        // 0x200 and 0x4000 are set only when hideCategoryName is false, so hasFilter is taken from
        // the header only while the category name is shown, including passes where just
        // hideCategoryName changed.
        if ((dirtyFlags & 0x4200L) != 0 && header != null) {
            hasFilter = header.hasFilter;
        } else {
            hasFilter = false;
        }

        long containersDirtyFlags = dirtyFlags & 0x7L;
        int searchContainerVisibility;
        int filterContainerVisibility;
        if (containersDirtyFlags != 0) {
            boolean hideSearch;
            // Worked cases: a hidden name gives search GONE and filter GONE; a shown name with
            // hasFilter gives search GONE and filter VISIBLE; a shown name without a filter gives
            // search VISIBLE and filter GONE.
            if (hideCategoryName) {
                hideSearch = true;
            } else {
                hideSearch = hasFilter;
            }
            if (!showCategoryName) {
                hasFilter = false;
            }
            if (containersDirtyFlags != 0) {
                if (hideSearch) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasFilter) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            searchContainerVisibility = (hideSearch) ? View.GONE : View.VISIBLE;
            filterContainerVisibility = (hasFilter) ? View.VISIBLE : View.GONE;
        } else {
            filterContainerVisibility = 0;
            searchContainerVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // categoryTitle receives the type name and categoryDescription receives the header
            // title.
            this.titleView.setVisibility(titleVisibility);
            this.clockView.setVisibility(clockVisibility);
            View headerContainer = this.headerContainer;
            // The layout params are the ConstraintLayout's: the container ends at the search button's
            // start, or is unanchored (-1). Setting them back applies the new anchor.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerContainer.getLayoutParams();
            layoutParams.endToStart = headerContainerAnchor;
            headerContainer.setLayoutParams(layoutParams);
            this.categoryIcon.setImageDrawable(categoryIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, categoryTypeName);
            this.categoryTitle.setVisibility(categoryTypeVisibility);
            this.categoryTypeLabel.setVisibility(categoryTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescription, headerTitle);
        }
            // The containers refresh on any dirty bit, since their visibility depends on both the
            // header and hideCategoryName.
            if ((dirtyFlags & 0x7L) != 0) {
                this.searchContainer.setVisibility(searchContainerVisibility);
                this.filterContainer.setVisibility(filterContainerVisibility);
            }
    }
}
