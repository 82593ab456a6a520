/*
 * Shows a FooterModel as a row: a menu label, then red, green, yellow and blue labels, with a
 * separator image between each pair. setModel or setVariable registers the model under local field
 * 0. Later property changes arrive through onFieldChange, and onChangeModel turns them into dirty
 * bits. executeBindings snapshots those bits, reads only the getters they call for, and updates
 * only the matching views. A label is GONE when its text is an empty string, and a separator is
 * GONE unless its model flag is true.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a FooterModel to one menu label, four coloured labels and four separators. Dirty bits
 * are 0x1 for model replaced, 0x2 menu, 0x4 separator0, 0x8 red, 0x10 separator1, 0x20 green, 0x40
 * separator2, 0x80 yellow, 0x100 separator3, 0x200 blue and 0x400 full invalidate.
 */
public final class MenuItemBinding2 extends FooterModernBinding
{
    public final TextView blueText;
    public final ImageView separatorView0;
    public final TextView greenText;
    public final ImageView separatorView1;
    public final TextView menuText;
    public final ImageView separatorView2;
    public final TextView redText;
    public final ImageView separatorView3;
    public final TextView yellowText;
    /**
     * Outside the constructor it is read and written only under this object's monitor; it starts
     * at -1 and invalidateAll then replaces it with 0x400.
     */
    public long mDirtyFlags;
    
    public MenuItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        // 10 slots as the casts below read them: the root LinearLayout in slot 0, then menu,
        // separator, red, separator, green, separator, yellow, separator and blue in slots 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }
    
    private MenuItemBinding2(DataBindingComponent bindingComponent, View view, Object[] array) {
        // 1 is the number of observable fields: the single model registered at slot 0 by setModel.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag((Object)null);
        this.menuText = (TextView)array[1];
        this.menuText.setTag((Object)null);
        this.separatorView0 = (ImageView) array[2];
        this.separatorView0.setTag((Object)null);
        this.redText = (TextView)array[3];
        this.redText.setTag((Object)null);
        this.separatorView1 = (ImageView) array[4];
        this.separatorView1.setTag((Object)null);
        this.greenText = (TextView)array[5];
        this.greenText.setTag((Object)null);
        this.separatorView2 = (ImageView) array[6];
        this.separatorView2.setTag((Object)null);
        this.yellowText = (TextView)array[7];
        this.yellowText.setTag((Object)null);
        this.separatorView3 = (ImageView) array[8];
        this.separatorView3.setTag((Object)null);
        this.blueText = (TextView)array[9];
        this.blueText.setTag((Object)null);
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.setRootTag(view);
        // Sets the full-invalidate bit and schedules the first executeBindings, so every view is
        // drawn once even before a model is set.
        this.invalidateAll();
    }
    
    /**
     * Maps a model property id to one dirty bit and returns true to ask for a rebind. Id 0 means
     * the model as a whole changed and sets 0x1, which every view's mask includes. Any id not
     * listed returns false, so changes to other model properties redraw nothing.
     */
    private boolean onChangeModel(final FooterModel model, final int fieldId) {
        boolean b = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return b;
            }
        }
        // Ids are matched in the same order as the bits in the class comment: 105 menu, 157
        // separator0, 139 red, 158 separator1, 71 green, 159 separator2, 197 yellow, 160
        // separator3 and 14 blue.
        if (fieldId == 105) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return b;
            }
        }
        if (fieldId == 157) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return b;
            }
        }
        if (fieldId == 139) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return b;
            }
        }
        if (fieldId == 158) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return b;
            }
        }
        if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return b;
            }
        }
        if (fieldId == 159) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return b;
            }
        }
        if (fieldId == 197) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return b;
            }
        }
        if (fieldId == 160) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return b;
            }
        }
        if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return b;
            }
        }
        b = false;
        return b;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local. With a null model, every getter below falls back to null for
        // text and false for separator flags.
        final FooterModel model = this.mModel;
        String red = null;
        int redVisibility = 0;
        String menu;
        int menuVisibility;
        String green;
        int greenVisibility;
        String blue;
        int blueVisibility;
        String yellow;
        int yellowVisibility;
        int separator0Visibility;
        int separator1Visibility;
        int separator2Visibility;
        int separator3Visibility;
        // 0x7FF covers all eleven bits of the class comment; when none is set, nothing is read and
        // the else branch only gives the locals values.
        if ((mDirtyFlags & 0x7FFL) != 0x0L) {
            // Each view's mask is its own bit plus 0x1 (model replaced) and 0x400 (full
            // invalidate), for example 0x403 for menu. Replacing the model or invalidating
            // therefore redraws every view, while one property change redraws one view.
            if ((mDirtyFlags & 0x403L) != 0x0L) {
                if (model != null) {
                    menu = model.getMenu();
                }
                else {
                    menu = null;
                }
                boolean menuEmpty;
                // Only an empty string hides the label. Null counts as not empty, so a null menu
                // leaves the label VISIBLE with no text.
                if (menu != null) {
                    menuEmpty = menu.isEmpty();
                }
                else {
                    menuEmpty = false;
                }
                if ((mDirtyFlags & 0x403L) != 0x0L) {
                    if (menuEmpty) {
                        mDirtyFlags |= 0x10000000L;
                    }
                    else {
                        mDirtyFlags |= 0x8000000L;
                    }
                }
                if (menuEmpty) {
                    // 8 and 0 are View.GONE and View.VISIBLE.
                    menuVisibility = 8;
                }
                else {
                    menuVisibility = 0;
                }
            }
            else {
                // Not dirty, so these are placeholders: the apply test below uses the same 0x403
                // mask and skips menuText.
                menu = null;
                menuVisibility = 0;
            }
            if ((mDirtyFlags & 0x421L) != 0x0L) {
                if (model != null) {
                    green = model.getGreen();
                }
                else {
                    green = null;
                }
                boolean greenEmpty;
                // For example, green "F1" shows F1 and is VISIBLE, green "" is GONE, and a null
                // green is VISIBLE and blank.
                if (green != null) {
                    greenEmpty = green.isEmpty();
                }
                else {
                    greenEmpty = false;
                }
                if ((mDirtyFlags & 0x421L) != 0x0L) {
                    if (greenEmpty) {
                        mDirtyFlags |= 0x40000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000L;
                    }
                }
                if (greenEmpty) {
                    greenVisibility = 8;
                }
                else {
                    greenVisibility = 0;
                }
            }
            else {
                green = null;
                greenVisibility = 0;
            }
            if ((mDirtyFlags & 0x601L) != 0x0L) {
                if (model != null) {
                    blue = model.getBlue();
                }
                else {
                    blue = null;
                }
                boolean blueEmpty;
                if (blue != null) {
                    blueEmpty = blue.isEmpty();
                }
                else {
                    blueEmpty = false;
                }
                if ((mDirtyFlags & 0x601L) != 0x0L) {
                    if (blueEmpty) {
                        mDirtyFlags |= 0x4000L;
                    }
                    else {
                        mDirtyFlags |= 0x2000L;
                    }
                }
                if (blueEmpty) {
                    blueVisibility = 8;
                }
                else {
                    blueVisibility = 0;
                }
            }
            else {
                blue = null;
                blueVisibility = 0;
            }
            if ((mDirtyFlags & 0x481L) != 0x0L) {
                if (model != null) {
                    yellow = model.getYellow();
                }
                else {
                    yellow = null;
                }
                boolean yellowEmpty;
                if (yellow != null) {
                    yellowEmpty = yellow.isEmpty();
                }
                else {
                    yellowEmpty = false;
                }
                if ((mDirtyFlags & 0x481L) != 0x0L) {
                    if (yellowEmpty) {
                        mDirtyFlags |= 0x1000L;
                    }
                    else {
                        mDirtyFlags |= 0x800L;
                    }
                }
                if (yellowEmpty) {
                    yellowVisibility = 8;
                }
                else {
                    yellowVisibility = 0;
                }
            }
            else {
                yellow = null;
                yellowVisibility = 0;
            }
            if ((mDirtyFlags & 0x405L) != 0x0L) {
                boolean separator0;
                if (model != null) {
                    separator0 = model.getSeparator0();
                }
                else {
                    separator0 = false;
                }
                if ((mDirtyFlags & 0x405L) != 0x0L) {
                    if (separator0) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    else {
                        mDirtyFlags |= 0x800000L;
                    }
                }
                // Separators work the opposite way to labels: hidden unless the flag is true, so
                // with a null model all four are GONE.
                if (!separator0) {
                    separator0Visibility = 8;
                }
                else {
                    separator0Visibility = 0;
                }
            }
            else {
                separator0Visibility = 0;
            }
            if ((mDirtyFlags & 0x411L) != 0x0L) {
                boolean separator1;
                if (model != null) {
                    separator1 = model.getSeparator1();
                }
                else {
                    separator1 = false;
                }
                if ((mDirtyFlags & 0x411L) != 0x0L) {
                    if (separator1) {
                        mDirtyFlags |= 0x10000L;
                    }
                    else {
                        mDirtyFlags |= 0x8000L;
                    }
                }
                if (!separator1) {
                    separator1Visibility = 8;
                }
                else {
                    separator1Visibility = 0;
                }
            }
            else {
                separator1Visibility = 0;
            }
            if ((mDirtyFlags & 0x441L) != 0x0L) {
                boolean separator2;
                if (model != null) {
                    separator2 = model.getSeparator2();
                }
                else {
                    separator2 = false;
                }
                if ((mDirtyFlags & 0x441L) != 0x0L) {
                    if (separator2) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    else {
                        mDirtyFlags |= 0x2000000L;
                    }
                }
                if (!separator2) {
                    separator2Visibility = 8;
                }
                else {
                    separator2Visibility = 0;
                }
            }
            else {
                separator2Visibility = 0;
            }
            if ((mDirtyFlags & 0x501L) != 0x0L) {
                boolean separator3;
                if (model != null) {
                    separator3 = model.getSeparator3();
                }
                else {
                    separator3 = false;
                }
                if ((mDirtyFlags & 0x501L) != 0x0L) {
                    if (separator3) {
                        mDirtyFlags |= 0x400000L;
                    }
                    else {
                        mDirtyFlags |= 0x200000L;
                    }
                }
                if (!separator3) {
                    separator3Visibility = 8;
                }
                else {
                    separator3Visibility = 0;
                }
            }
            else {
                separator3Visibility = 0;
            }
            // red and redVisibility start as null and 0 at their declarations because this branch
            // assigns only what differs: a null model leaves red null, and only an empty string
            // sets GONE.
            if ((mDirtyFlags & 0x409L) != 0x0L) {
                if (model != null) {
                    red = model.getRed();
                }
                boolean redEmpty;
                if (red != null) {
                    redEmpty = red.isEmpty();
                }
                else {
                    redEmpty = false;
                }
                if ((mDirtyFlags & 0x409L) != 0x0L) {
                    if (redEmpty) {
                        mDirtyFlags |= 0x100000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000L;
                    }
                }
                if (redEmpty) {
                    redVisibility = 8;
                }
            }
        }
        else {
            // Reached only when no bit is set; every apply test below then fails, so none of these
            // values reach a view.
            menu = null;
            red = null;
            yellow = null;
            blue = null;
            green = null;
            redVisibility = 0;
            separator1Visibility = 0;
            menuVisibility = 0;
            separator0Visibility = 0;
            greenVisibility = 0;
            separator2Visibility = 0;
            yellowVisibility = 0;
            separator3Visibility = 0;
            blueVisibility = 0;
        }
        // The apply phase runs in view order, and each step is gated by the same mask that
        // computed its values. For example, a property change with id 139 sets only 0x8, so only
        // the 0x409 test passes and just redText is updated.
        if ((mDirtyFlags & 0x403L) != 0x0L) {
            this.menuText.setVisibility(menuVisibility);
            // The androidx adapter leaves the TextView alone when the new text equals the current
            // text, so rebinding the same string does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuText, menu);
        }
        if ((mDirtyFlags & 0x405L) != 0x0L) {
            this.separatorView0.setVisibility(separator0Visibility);
        }
        if ((mDirtyFlags & 0x409L) != 0x0L) {
            this.redText.setVisibility(redVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redText, red);
        }
        if ((mDirtyFlags & 0x411L) != 0x0L) {
            this.separatorView1.setVisibility(separator1Visibility);
        }
        if ((mDirtyFlags & 0x421L) != 0x0L) {
            this.greenText.setVisibility(greenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greenText, green);
        }
        if ((mDirtyFlags & 0x441L) != 0x0L) {
            this.separatorView2.setVisibility(separator2Visibility);
        }
        if ((mDirtyFlags & 0x481L) != 0x0L) {
            this.yellowText.setVisibility(yellowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yellowText, yellow);
        }
        if ((mDirtyFlags & 0x501L) != 0x0L) {
            this.separatorView3.setVisibility(separator3Visibility);
        }
        if ((mDirtyFlags & 0x601L) != 0x0L) {
            this.blueText.setVisibility(blueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueText, blue);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            // True while any bit, including the 0x400 from invalidateAll, is waiting for
            // executeBindings.
            if (this.mDirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x400 is in every view's mask,
            // so the next pass still redraws all nine views.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot 0 is the only registration, made by setModel; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeModel((FooterModel)o, fieldId);
    }
    
    @Override
    public void setModel(final FooterModel model) {
        // Moves the change listener from the previous model to this one at slot 0, so its property
        // changes reach onFieldChange; a null model drops the registration.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // 0x1 alone is enough to redraw every view in the next pass, since every mask includes
            // it.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that id 106 changed; setVariable accepts the
        // same id for the model.
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Any other variable id is refused with false, and the model stays as it was.
        if (106 == variableId) {
            this.setModel((FooterModel)o);
            return true;
        }
        return false;
    }
}
