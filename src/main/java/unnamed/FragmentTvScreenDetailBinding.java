package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList;
import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.softbox.iptv.R;

/**
 * Binding of fragment_tv_screen_detail (TvScreenDetailFragment): the category and channel lists, number search,
 * title and description, short guide, preview window and footer. The preview names the bound channel, the header
 * the bound category; the short guide shows only while the channel has a guide.
 */
public class FragmentTvScreenDetailBinding extends ViewDataBinding {
    private static final RowTable includes = new RowTable(12);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView categoryName;
    public final EpgCurrentList currentEpgList;
    public final TextView btnSearch;
    public final CategoryListModern categories;
    public final ChannelListModern channels;
    public final ChannelSearchEditWidget channelSearchEdit;
    public final TextView titleText;
    public final TextView descriptionText;
    public final FooterModern footer;
    public final PreviewWindowBinding preview;
    protected DBChannel mChannel;
    protected Category mCategory;
    protected boolean mHasEpg;
    private long dirtyFlags;

    static {
        includes.setRow(1, new String[]{"partial_layout_preview_window"}, new int[]{11}, new int[]{R.layout.partial_layout_preview_window});
        viewIdMap.put(R.id.btn_search, 4);
        viewIdMap.put(R.id.categories, 5);
        viewIdMap.put(R.id.channels, 6);
        viewIdMap.put(R.id.channel_search_edit, 7);
        viewIdMap.put(R.id.title_text, 8);
        viewIdMap.put(R.id.description_text, 9);
        viewIdMap.put(R.id.footer, 10);
    }

    public FragmentTvScreenDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIdMap));
    }

    private FragmentTvScreenDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        categoryName = (TextView) bindings[2];
        currentEpgList = (EpgCurrentList) bindings[3];
        btnSearch = (TextView) bindings[4];
        categories = (CategoryListModern) bindings[5];
        channels = (ChannelListModern) bindings[6];
        channelSearchEdit = (ChannelSearchEditWidget) bindings[7];
        titleText = (TextView) bindings[8];
        descriptionText = (TextView) bindings[9];
        footer = (FooterModern) bindings[10];
        preview = (PreviewWindowBinding) bindings[11];
        for (int i = 0; i < 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(preview);
        setRootTag(view);
        invalidateAll();
    }

    public DBChannel getChannel() {
        return mChannel;
    }

    public void setChannel(DBChannel channel) {
        mChannel = channel;
        markDirty(1);
    }

    public Category getCategory() {
        return mCategory;
    }

    public void setCategory(Category category) {
        mCategory = category;
        markDirty(2);
    }

    public boolean getHasEpg() {
        return mHasEpg;
    }

    public void setHasEpg(boolean hasEpg) {
        mHasEpg = hasEpg;
        markDirty(4);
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
        if ((flags & 1) != 0) {
            preview.setShowChannelInfo(true);
            preview.setChannel(ChannelMapper.toPreviewChannel(mChannel));
        }
        if ((flags & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(categoryName, mCategory == null ? null : mCategory.getName());
        }
        if ((flags & 4) != 0) {
            currentEpgList.setVisibility(mHasEpg ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(preview);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        preview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return preview.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        markDirty(7);
        preview.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 27) {
            setChannel((DBChannel) variable);
        } else if (variableId == 22) {
            setCategory((Category) variable);
        } else if (variableId == 75) {
            setHasEpg((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
