package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileRecyclerView;

/** Base of the M3U file list's binding (activity_select_m3u_file): the current folder and the list. */
public abstract class SelectM3uFileBindingBase extends ViewDataBinding {
    public final TextView currentFolderTitle;
    public final SelectM3uFileRecyclerView fileList;

    protected SelectM3uFileBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       TextView currentFolderTitle, SelectM3uFileRecyclerView fileList) {
        super(bindingComponent, root, localFieldCount);
        this.currentFolderTitle = currentFolderTitle;
        this.fileList = fileList;
    }
}
