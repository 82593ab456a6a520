package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quatetia.features.search.ui.views.SearchGridRecyclerView;
import com.quatetia.features.search.ui.views.SearchKeyboard;

/**
 * Binding of activity_search (SearchActivity), the vod mapper's ActivitySearchBinding: the views by id, and the model,
 * keyboard layout and focused result kept for the screen (the layout binds none of them to a view).
 */
public final class ActivitySearchBinding extends SearchActivityBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.radio_first, 1);
        sViewsWithIds.put(com.softbox.iptv.R.id.radio_second, 2);
        sViewsWithIds.put(com.softbox.iptv.R.id.radio_third, 3);
        sViewsWithIds.put(com.softbox.iptv.R.id.radio_fourth, 4);
        sViewsWithIds.put(com.softbox.iptv.R.id.action_button, 5);
        sViewsWithIds.put(com.softbox.iptv.R.id.keyboard, 6);
        sViewsWithIds.put(com.softbox.iptv.R.id.keyboard_container, 7);
        sViewsWithIds.put(com.softbox.iptv.R.id.results_grid, 8);
        sViewsWithIds.put(com.softbox.iptv.R.id.search_input, 9);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3],
                (RadioButton) bindings[4], (Button) bindings[5], (SearchKeyboard) bindings[6], (LinearLayout) bindings[7],
                (SearchGridRecyclerView) bindings[8], (EditText) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCurrentItemModel(ItemModel currentItemModel) {
        this.mCurrentItemModel = currentItemModel;
    }

    @Override
    public void setKeyboardLayout(KeyboardLayout keyboardLayout) {
        this.mKeyboardLayout = keyboardLayout;
    }

    @Override
    public void setModel(SearchModel model) {
        this.mModel = model;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
