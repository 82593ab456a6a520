package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatetia.core.feature.downloading.views.DownloadList;

/** Binding of activity_base_downloads (the downloads screens): the backdrop picture and the download list. */
public final class ActivityBaseDownloadsBinding extends ViewDataBinding {
    public final SimpleDraweeView backdropView;
    public final DownloadList downloadList;

    public ActivityBaseDownloadsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityBaseDownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        backdropView = (SimpleDraweeView) bindings[1];
        downloadList = (DownloadList) bindings[2];
        backdropView.setTag(null);
        downloadList.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
