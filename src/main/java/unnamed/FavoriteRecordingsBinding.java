package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.launcher.view.pvr.FavPvrRecordingList;

/** Binding of fragment_favorite_recordings (the launcher's recordings row): its list. */
public class FavoriteRecordingsBinding extends ViewDataBinding {
    public final FavPvrRecordingList rowList;

    public FavoriteRecordingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rowList = root.findViewById(R.id.fav_recordings_list);
        root.setTag(null);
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
