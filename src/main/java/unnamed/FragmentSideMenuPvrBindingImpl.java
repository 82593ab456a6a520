package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatetia.features.menu.ui.views.MenuItemText;

/**
 * Binding of fragment_side_menu_pvr: the recordings page of the side menu. The model's flags show
 * the movie downloads (first) and catch-up downloads (second) items; the description shows the
 * focused item's text. Slots: 0 root, 1 catch-up downloads, 2 description, 3 items, 4 options,
 * 5 recordings, 6 scheduled, 7 title, 8 movie downloads.
 */
public class FragmentSideMenuPvrBindingImpl extends FragmentSideMenuPvrBinding {
    private final TextView descriptionText;
    private long dirtyFlags = -1;

    public FragmentSideMenuPvrBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FragmentSideMenuPvrBindingImpl(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MenuItemText) views[1], (TextView) views[2], (LinearLayout) views[3],
                (MenuItemText) views[4], (MenuItemText) views[5], (MenuItemText) views[6], (TextView) views[7],
                (MenuItemText) views[8]);
        this.descriptionText = (TextView) views[2];
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDescription(MenuItemDetail description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setModel(BooleanPair model) {
        this.model = model;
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            descriptionText.setText(description == null ? "" : description.getDescription());
        }
        if ((flags & 2) != 0) {
            BooleanPair model = this.model;
            vodDownloads.setVisibility(model != null && model.first ? View.VISIBLE : View.GONE);
            catchupDownloads.setVisibility(model != null && model.second ? View.VISIBLE : View.GONE);
        }
    }
}
