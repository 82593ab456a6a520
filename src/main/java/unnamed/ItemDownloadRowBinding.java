package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_download_row (DownloadItemView): a download's name, progress text and bar, start
 * and end time, rebound when the row's model reports new overrides.
 */
public final class ItemDownloadRowBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView progressText;
    public final ProgressBar progressBar;
    public final TextView startTimeText;
    public final TextView endTimeText;
    private DownloadItemViewModel model;
    private long dirtyFlags = -1L;

    public ItemDownloadRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemDownloadRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        nameText = (TextView) bindings[1];
        progressText = (TextView) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        startTimeText = (TextView) bindings[4];
        endTimeText = (TextView) bindings[5];
        nameText.setTag(null);
        progressText.setTag(null);
        progressBar.setTag(null);
        startTimeText.setTag(null);
        endTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemDownloadRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemDownloadRowBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.item_download_row, parent, attachToParent, null);
    }

    public DownloadItemViewModel getModel() {
        return model;
    }

    public void setModel(DownloadItemViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof DownloadItemViewModel) {
            setModel((DownloadItemViewModel) value);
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
        DownloadItemViewModel row = model;
        if (row == null) {
            return;
        }
        nameText.setText(row.getName());
        progressText.setText(row.getProgressFormatted(getRoot().getContext(), row.getStatus(), row.getTotalSizeBytes(), row.getDownloadedSizeBytes()));
        progressBar.setMax(row.getTotalKBytes());
        progressBar.setProgress(row.getDownloadedKBytes());
        startTimeText.setText(row.getStartTime());
        endTimeText.setText(row.getEndTime());
    }
}
