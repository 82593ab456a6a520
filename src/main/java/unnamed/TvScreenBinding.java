package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ChannelSearchEditWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList;

/**
 * Binding of fragment_tv_screen_simple (ChannelListItemBinding2): the TV page's category and channel lists,
 * number search, short guide, preview window and footer, bound to the shown category and channel.
 */
public abstract class TvScreenBinding extends ViewDataBinding {
    public final TextView btnSearch;
    public final CategoryListModern categories;
    public final TextView categoryItemCounter;
    /** The category panel, shown while the categories are expanded. */
    public final LinearLayout expandedPanel;
    public final LinearLayout collapsedLabel;
    public final ConstraintLayout channelListContainer;
    public final ChannelSearchEditWidget channelSearchEdit;
    public final ChannelListModern channels;
    public final TextView titleText;
    public final FrameLayout previewFrame;
    public final EpgCurrentList epgCurrentList;
    public final FooterModern footer;
    public final PreviewWindowBinding previewBinding;
    protected ChannelPreviewState mModel;
    protected Category mCategory;
    protected DBChannel mChannel;
    protected boolean mHasEpg;

    protected TvScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSearch,
            CategoryListModern categories, TextView categoryItemCounter, LinearLayout expandedPanel,
            LinearLayout collapsedLabel, ConstraintLayout channelListContainer, ChannelSearchEditWidget channelSearchEdit,
            ChannelListModern channels, TextView titleText, FrameLayout previewFrame, EpgCurrentList epgCurrentList,
            FooterModern footer, PreviewWindowBinding previewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.categories = categories;
        this.categoryItemCounter = categoryItemCounter;
        this.expandedPanel = expandedPanel;
        this.collapsedLabel = collapsedLabel;
        this.channelListContainer = channelListContainer;
        this.channelSearchEdit = channelSearchEdit;
        this.channels = channels;
        this.titleText = titleText;
        this.previewFrame = previewFrame;
        this.epgCurrentList = epgCurrentList;
        this.footer = footer;
        this.previewBinding = previewBinding;
    }

    public ChannelPreviewState getModel() {
        return mModel;
    }

    public Category getCategory() {
        return mCategory;
    }

    public DBChannel getChannel() {
        return mChannel;
    }

    public boolean getHasEpg() {
        return mHasEpg;
    }

    public abstract void setModel(ChannelPreviewState model);

    public abstract void setCategory(Category category);

    public abstract void setChannel(DBChannel channel);

    public abstract void setHasEpg(boolean hasEpg);
}
