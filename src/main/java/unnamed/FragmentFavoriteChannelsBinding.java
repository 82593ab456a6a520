package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;
import com.valneza.launcher.view.channels.FavChannelsListView;

/**
 * Binding of fragment_favorite_channels (the launcher's favourite channels row, FavoriteChannelsFragment): its
 * channel list; the launcher module's mapper builds it. Written (the first commit names it in that mapper and in
 * ObserverDispatcher), in the data binding compiler's form; no variables.
 */
public final class FragmentFavoriteChannelsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final FavChannelsListView channelsList;

    static {
        VIEW_IDS.put(R.id.favoriteChannelsList, 1);
    }

    public FragmentFavoriteChannelsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FragmentFavoriteChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.channelsList = (FavChannelsListView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
