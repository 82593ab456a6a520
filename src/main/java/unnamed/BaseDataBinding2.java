package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valneza.launcher.view.apps.FavAppListView;

/** Base of the binding of fragment_fav_app_list, the launcher's favourite apps row: its header and list. */
public abstract class BaseDataBinding2 extends ViewDataBinding {
    public final FavAppListView appsList;
    public final TextView favAppsHeader;

    protected BaseDataBinding2(Object bindingComponent, View root, int localFieldCount, FavAppListView appsList,
                               TextView favAppsHeader) {
        super(bindingComponent, root, localFieldCount);
        this.appsList = appsList;
        this.favAppsHeader = favAppsHeader;
    }
}
