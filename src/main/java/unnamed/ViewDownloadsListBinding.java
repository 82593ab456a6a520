package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The binding view_downloads_list inflates to: shows the empty text while the list model says the list is empty. */
public final class ViewDownloadsListBinding extends DownloadListBinding {
    private long dirtyFlags = -1L;

    public ViewDownloadsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewDownloadsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        parent.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListModel(DownloadListModel listModel) {
        updateRegistration(0, listModel);
        mListModel = listModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof DownloadListModel) {
            setListModel((DownloadListModel) value);
            return true;
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        DownloadListModel model = mListModel;
        boolean empty = model == null || model.isListEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        parent.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
