package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatetia.core.feature.downloading.views.DownloadList;

/**
 * Binding of activity_base_downloads (the downloads screens): the backdrop picture, the download list and the
 * focused download's details (variable model, a NamedValue: name, subtitle, rating; null empties them).
 */
public final class ActivityBaseDownloadsBinding extends ViewDataBinding {
    public final SimpleDraweeView backdropView;
    public final DownloadList downloadList;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView ratingView;
    private NamedValue model;
    private boolean dirty = true;

    public ActivityBaseDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityBaseDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        backdropView = (SimpleDraweeView) bindings[1];
        downloadList = (DownloadList) bindings[2];
        nameView = (TextView) bindings[3];
        subtitleView = (TextView) bindings[4];
        ratingView = (TextView) bindings[5];
        backdropView.setTag(null);
        downloadList.setTag(null);
        nameView.setTag(null);
        subtitleView.setTag(null);
        ratingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NamedValue getModel() {
        return model;
    }

    public void setModel(NamedValue model) {
        this.model = model;
        synchronized (this) {
            dirty = true;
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
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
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
            if (!dirty) return;
            dirty = false;
        }
        NamedValue value = model;
        nameView.setText(value != null ? value.name : null);
        subtitleView.setText(value != null ? value.subtitle : null);
        // The rating shows with one decimal, as TMDB gives it out of 10.
        ratingView.setText(value != null && value.rating != null ? String.format(java.util.Locale.ROOT, "%.1f", value.rating) : null);
    }
}
