/*
 * Binds an OptionSet to a row with an optional title and up to four option buttons. setOptions
 * sets dirty bit 2 and requests a rebind, and invalidateAll resets the flags to bit 4.
 * executeBindings copies and clears the flags under the lock. When bit 2 or 4 is set, it derives
 * labels, selection, check-mark drawables and visibilities from the options and pushes them to the
 * views. setData only stores its value, and executeBindings never reads it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class OptionsButtonRowBinding extends OptionsButtonRowBindingBase {
    public final TextView titleText;
    /**
     * Maps button_row's id to slot 7 of the array that mapBindings fills; the other slots are
     * located by mapBindings itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by this. Setters and invalidateAll write it, and executeBindings reads and clears
     * it. Higher bits are only ever set on executeBindings' local copy.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.softbox.iptv.R.id.button_row, 7);
    }

    public OptionsButtonRowBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 8 covers slots 0 to 7 used by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private OptionsButtonRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 7 is the button row, slot 1 the title container, and slots 3 to 6 the four option
        // buttons. Slot 0 is the root and slot 2 the title text.
        super(bindingComponent, view, 0, (LinearLayout) objArr[7], (FrameLayout) objArr[1], (Button) objArr[3], (Button) objArr[4], (Button) objArr[5], (Button) objArr[6]);
        // -1 marks every bit dirty, and invalidateAll then replaces the flags with 4.
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.titleContainer.setTag(null);
        this.option0Button.setTag(null);
        this.option1Button.setTag(null);
        this.option2Button.setTag(null);
        this.option3Button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it replaces the flags with 4; since 4 & 6 is
            // nonzero, executeBindings does a full pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 37 goes to setData and 117 to setOptions. Any other id returns false to signal that
        // the variable is not handled here.
        if (37 == variableId) {
            setData((OptionData) variable);
        } else if (117 != variableId) {
            return false;
        } else {
            setOptions((OptionSet) variable);
        }
        return true;
    }

    @Override
    public void setData(OptionData data) {
        // No dirty bit is set and no rebind is requested, so the views do not change when only
        // data changes.
        this.data = data;
    }

    @Override
    public void setOptions(OptionSet options) {
        this.options = options;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers are notified of property 117 before the rebind is requested.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to super is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so setters called during binding
            // mark bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionSet options = this.options;
        Integer titleRes;
        Drawable drawable0;
        Drawable drawable1;
        Drawable drawable2;
        Drawable drawable3;
        String label0;
        String label1;
        String label2;
        String label3;
        boolean selected0;
        boolean selected1;
        boolean selected2;
        boolean selected3;
        boolean hasTitle;
        int option2Visibility;
        int option3Visibility;
        int titleVisibility;
        // Flag 2: options changed, 4: full rebind
        if ((dirtyFlags & 6) != 0) {
            int size;
            // With null options, all labels are null, nothing is selected and size is 0, so
            // options 2 and 3 and the title are hidden.
            if (options != null) {
                label2 = options.getLabel(2);
                label1 = options.getLabel(1);
                selected3 = options.isSelected(3);
                label0 = options.getLabel(0);
                selected2 = options.isSelected(2);
                size = options.getItems().size();
                selected1 = options.isSelected(1);
                titleRes = options.getTitleRes();
                label3 = options.getLabel(3);
                selected0 = options.isSelected(0);
            } else {
                selected0 = false;
                size = 0;
                selected3 = false;
                selected2 = false;
                selected1 = false;
                label2 = null;
                label1 = null;
                label0 = null;
                titleRes = null;
                label3 = null;
            }
            if ((dirtyFlags & 6) != 0) {
                // Bits set from here on exist only in the local copy. Of these, only bit 64 is
                // read later, to decide whether the title string is loaded.
                dirtyFlags |= selected3 ? 16 : 8;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= selected2 ? 262144 : 131072;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= selected1 ? 4096 : 2048;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= selected0 ? 65536 : 32768;
            }
            // Selected options get the check-mark drawable, and unselected ones get null.
            drawable3 = selected3 ? DrawableLoader.getDrawable(this.option3Button.getContext(), com.softbox.iptv.R.drawable.ic_btn_check_mark) : null;
            drawable2 = selected2 ? DrawableLoader.getDrawable(this.option2Button.getContext(), com.softbox.iptv.R.drawable.ic_btn_check_mark) : null;
            // For example, 3 items make hasThirdOption true and hasFourthOption false, so option 2
            // shows (0, VISIBLE) and option 3 is gone (8, GONE). Options 0 and 1 are never hidden.
            boolean hasThirdOption = size > 2;
            boolean hasFourthOption = size > 3;
            drawable1 = selected1 ? DrawableLoader.getDrawable(this.option1Button.getContext(), com.softbox.iptv.R.drawable.ic_btn_check_mark) : null;
            hasTitle = titleRes != null;
            drawable0 = selected0 ? DrawableLoader.getDrawable(this.option0Button.getContext(), com.softbox.iptv.R.drawable.ic_btn_check_mark) : null;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasThirdOption ? 256 : 128;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= hasFourthOption ? 1024 : 512;
            }
            if ((dirtyFlags & 6) != 0) {
                if (hasTitle) {
                    // Bit 64 appears only when titleRes is non-null, so the string lookup below
                    // never sees a missing resource.
                    dirtyFlags |= 64;
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 32;
                    dirtyFlags |= 8192;
                }
            }
            option2Visibility = hasThirdOption ? 0 : 8;
            option3Visibility = hasFourthOption ? 0 : 8;
            titleVisibility = hasTitle ? 0 : 8;
        } else {
            // These defaults are never applied, because the views are only updated when bit 2 or 4
            // is set.
            drawable3 = null;
            drawable0 = null;
            selected3 = false;
            option2Visibility = 0;
            option3Visibility = 0;
            hasTitle = false;
            titleVisibility = 0;
            selected2 = false;
            selected1 = false;
            titleRes = null;
            selected0 = false;
            drawable1 = null;
            drawable2 = null;
            label2 = null;
            label1 = null;
            label0 = null;
            label3 = null;
        }
        String title;
        if ((dirtyFlags & 64) != 0) {
            // safeUnbox turns null into 0, but this branch is reached only when bit 64 was set
            // from a non-null titleRes.
            int titleResId = ViewDataBinding.safeUnbox(titleRes);
            title = getRoot().getContext().getString(titleResId);
        } else {
            title = null;
        }
        long changed = dirtyFlags & 6;
        // The title text is kept only in a pass that is rebinding and has a title; otherwise it is
        // null.
        if (changed == 0 || !hasTitle) {
            title = null;
        }
        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.titleContainer.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option0Button, label0);
            BindingAdapters.setDrawable(this.option0Button, drawable0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option1Button, label1);
            BindingAdapters.setDrawable(this.option1Button, drawable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option2Button, label2);
            this.option2Button.setVisibility(option2Visibility);
            BindingAdapters.setDrawable(this.option2Button, drawable2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option3Button, label3);
            this.option3Button.setVisibility(option3Visibility);
            BindingAdapters.setDrawable(this.option3Button, drawable3);
            // setFocusedByDefault exists from API 26. On older devices the selected button is not
            // made the default focus.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                this.option0Button.setFocusedByDefault(selected0);
                this.option1Button.setFocusedByDefault(selected1);
                this.option2Button.setFocusedByDefault(selected2);
                this.option3Button.setFocusedByDefault(selected3);
            }
        }
    }
}
