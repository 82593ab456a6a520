/*
 * Binds a search keyboard layout whose root is a GridLayout holding 40 KeyboardKeyView keys. The
 * constructor maps the inflated views into a 41-slot array through KEY_VIEW_IDS and hands slots 1
 * to 40 to SearchKeyboardBinding. mDirtyFlags tracks pending work: invalidateAll sets it and
 * executeBindings clears it. The two bindable variables are stored in fields, and no code here
 * pushes them to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.features.search.ui.views.KeyboardKeyView;

public final class KeyboardKeyBinding extends SearchKeyboardBinding {
    /**
     * Maps each key's view id to its slot in the bindings array, with slot 0 left for the root
     * GridLayout. Rows 0 to 3 have seven keys each (slots 1 to 28) and rows 4 and 5 have six each
     * (slots 29 to 40).
     */
    public static final SparseIntArray KEY_VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_0, 1);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_1, 2);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_2, 3);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_3, 4);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_4, 5);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_5, 6);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_0_6, 7);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_0, 8);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_1, 9);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_2, 10);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_3, 11);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_4, 12);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_5, 13);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_1_6, 14);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_0, 15);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_1, 16);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_2, 17);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_3, 18);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_4, 19);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_5, 20);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_2_6, 21);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_0, 22);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_1, 23);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_2, 24);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_3, 25);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_4, 26);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_5, 27);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_3_6, 28);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_0, 29);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_1, 30);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_2, 31);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_3, 32);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_4, 33);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_4_5, 34);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_0, 35);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_1, 36);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_2, 37);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_3, 38);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_4, 39);
        KEY_VIEW_IDS.put(com.softbox.iptv.R.id.btn_5_5, 40);
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is updated, because this class binds no values into the
        // key views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 4 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean z = true;
        // Ids 145 and 177 go to their setters and return true; any other id returns false, telling
        // the caller the variable does not belong to this layout. A null value throws
        // NullPointerException for either id, because both setters take primitives.
        switch (variableId) {
            case 145: // searchByActor
                setSearchByActor((Boolean) value);
                break;
            case 177: // switchId
                setSwitchId(((Integer) value).intValue());
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public void setSwitchId(int SwitchId) {
        // Only stores the value; mDirtyFlags is left as is and no rebind is requested.
        this.switchId = SwitchId;
    }

    @Override
    public void setSearchByActor(boolean SearchByActor) {
        this.searchByActor = SearchByActor;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty first, so hasPendingBindings is true by the time
            // requestRebind schedules the next executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives a local field count of 0, so no observable field is
        // registered and no change can call for a rebind.
        return false;
    }

    public KeyboardKeyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, KEY_VIEW_IDS));
    }

    private KeyboardKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 40 are passed in order, so each KeyboardKeyView parameter lines up with the
        // row-and-column key that KEY_VIEW_IDS assigns to that slot; a cast fails if the layout
        // puts another view type at one of those ids.
        super(bindingComponent, root, 0, (KeyboardKeyView) bindings[1], (KeyboardKeyView) bindings[2],
                (KeyboardKeyView) bindings[3], (KeyboardKeyView) bindings[4], (KeyboardKeyView) bindings[5],
                (KeyboardKeyView) bindings[6], (KeyboardKeyView) bindings[7], (KeyboardKeyView) bindings[8],
                (KeyboardKeyView) bindings[9], (KeyboardKeyView) bindings[10], (KeyboardKeyView) bindings[11],
                (KeyboardKeyView) bindings[12], (KeyboardKeyView) bindings[13], (KeyboardKeyView) bindings[14],
                (KeyboardKeyView) bindings[15], (KeyboardKeyView) bindings[16], (KeyboardKeyView) bindings[17],
                (KeyboardKeyView) bindings[18], (KeyboardKeyView) bindings[19], (KeyboardKeyView) bindings[20],
                (KeyboardKeyView) bindings[21], (KeyboardKeyView) bindings[22], (KeyboardKeyView) bindings[23],
                (KeyboardKeyView) bindings[24], (KeyboardKeyView) bindings[25], (KeyboardKeyView) bindings[26],
                (KeyboardKeyView) bindings[27], (KeyboardKeyView) bindings[28], (KeyboardKeyView) bindings[29],
                (KeyboardKeyView) bindings[30], (KeyboardKeyView) bindings[31], (KeyboardKeyView) bindings[32],
                (KeyboardKeyView) bindings[33], (KeyboardKeyView) bindings[34], (KeyboardKeyView) bindings[35],
                (KeyboardKeyView) bindings[36], (KeyboardKeyView) bindings[37], (KeyboardKeyView) bindings[38],
                (KeyboardKeyView) bindings[39], (KeyboardKeyView) bindings[40]);
        ((GridLayout) bindings[0]).setTag(null);
        // The root gets its tag after the GridLayout's tag is cleared, and invalidateAll runs last
        // so the first rebind is requested only once every view is in place.
        setRootTag(root);
        invalidateAll();
    }
}
