package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of view_downloads_list (DownloadList): the rows' parent and the text shown when the list is empty. */
public abstract class DownloadListBinding extends ViewDataBinding {
    public final LinearLayout parent;
    public final TextView emptyText;
    protected DownloadListModel mListModel;

    protected DownloadListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout parent, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.parent = parent;
        this.emptyText = emptyText;
    }

    public static DownloadListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DownloadListBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.view_downloads_list, parent, attachToParent, null);
    }

    public DownloadListModel getListModel() {
        return mListModel;
    }

    public abstract void setListModel(DownloadListModel listModel);
}
