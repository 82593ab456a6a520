/*
 * Binding for a date grid item. setDate stores a DateItem and marks bit 1 dirty, invalidateAll
 * marks bit 2, and executeBindings formats the item's date into dateText whenever either bit is
 * set. Flags are read and cleared under the instance lock, so a change that arrives during a
 * rebind sets a fresh bit for the next pass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DateBinding extends RecGridDateItemBinding {

    public long mDirtyFlags;
    public final TextView dateText;

    public DateBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are requested: 0 for the LinearLayout root and 1 for the text view; no id map
        // is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private DateBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.dateText = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DateItem recGridDate = this.date;
        // Mask 3 covers both bits. For example, after only setDate the flags are 1, and 1 & 3 = 1,
        // so the text is refreshed.
        long changedFlags = dirtyFlags & 3;
        // A null item passes a null date to formatDate; the context comes from the root view.
        String text = changedFlags == 0 ? null : DateFormats.formatDate(getRoot().getContext(), recGridDate != null ? recGridDate.date : null);
        if (changedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // RecGridDateItemBinding
    public void setDate(DateItem recGridDate) {
        this.date = recGridDate;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 39 is the id this binding accepts in setVariable, so observers of that property hear of
        // the change.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean dateVar;
        // Any other id is rejected with false, and the date stays unchanged.
        if (39 == i) {
            setDate((DateItem) obj);
            dateVar = true;
        } else {
            dateVar = false;
        }
        return dateVar;
    }
}
