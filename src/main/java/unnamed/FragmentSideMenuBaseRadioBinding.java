package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.softbox.iptv.R;

/**
 * Binding of fragment_side_menu_base_radio: the list's group name shown over the rows; the rows go
 * into linearLayout.
 */
public class FragmentSideMenuBaseRadioBinding extends SideMenuBaseRadioBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.group_name, 1);
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.item_parent, 3);
    }

    private long dirtyFlags = -1;

    public FragmentSideMenuBaseRadioBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private FragmentSideMenuBaseRadioBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (LinearLayout) views[3], (ScrollView) views[2]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setGroupName(String groupName) {
        this.groupName = groupName;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        textView.setText(groupName != null ? groupName : title);
    }
}
