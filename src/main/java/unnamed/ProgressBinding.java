package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of a download's progress row (ProgressBindingImpl); its model is a DownloadProgress. */
public abstract class ProgressBinding extends ViewDataBinding {
    protected DownloadProgress mProgress;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProgress(DownloadProgress progress);
}
