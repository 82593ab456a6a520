package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.epg.ui.grid.EpgGridModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_epg_new (EpgFragment): the category panel and its list, the EPG grid, the footer and the
 * channel number input. A new category fills the grid with its channels, selecting the active channel; a new
 * active channel alone is handed to the grid.
 */
public class FragmentEpgBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout categoryPanel;
    public final CategoryListModern categoryList;
    public final EpgGridModern epgGrid;
    public final FooterModern footer;
    public final ChannelSearchEditWidget channelNumberInput;
    protected Category category;
    protected DBChannel selectedChannel;
    protected DBChannel activeChannel;
    protected ViewTracker tracker;
    private long dirtyFlags;

    static {
        viewIdMap.put(R.id.category_panel, 1);
        viewIdMap.put(R.id.category_list, 2);
        viewIdMap.put(R.id.epg_grid, 3);
        viewIdMap.put(R.id.footer, 4);
        viewIdMap.put(R.id.channel_number_input, 5);
    }

    public FragmentEpgBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private FragmentEpgBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        categoryPanel = (FrameLayout) bindings[1];
        categoryList = (CategoryListModern) bindings[2];
        epgGrid = (EpgGridModern) bindings[3];
        footer = (FooterModern) bindings[4];
        channelNumberInput = (ChannelSearchEditWidget) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    public DBChannel getActiveChannel() {
        return activeChannel;
    }

    public void setCategory(Category category) {
        this.category = category;
        markDirty(1);
    }

    public void setActiveChannel(DBChannel activeChannel) {
        this.activeChannel = activeChannel;
        markDirty(2);
    }

    public void setSelectedChannel(DBChannel selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    public void setTracker(ViewTracker tracker) {
        this.tracker = tracker;
    }

    private void markDirty(long flag) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0 && category != null) {
            Category shown = category;
            DBChannel channel = activeChannel != null ? activeChannel : DBChannel.createEmpty();
            BuildersKt.launch(epgGrid.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, c) -> LoadChannelsContinuationKt.loadChannels(epgGrid, shown, channel, c));
        } else if ((flags & 2) != 0) {
            epgGrid.setChannel(activeChannel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        markDirty(3);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setActiveChannel((DBChannel) variable);
        } else if (variableId == 22) {
            setCategory((Category) variable);
        } else if (variableId == 187) {
            setTracker((ViewTracker) variable);
        } else {
            return false;
        }
        return true;
    }
}
