package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.livetv.edit.EditFavoritesChannelListView;
import com.quatetia.features.categories.livetv.edit.FavChannelList;
import com.quatetia.features.categories.views.CategoryListView;

/**
 * The views and variables of the edit-favourites screen (layout activity_edit_favorites): its CategoryListBinding.
 * The screen's one button (btn_search) is its save button.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {
    public final Button saveButton;
    public final CategoryListView categories;
    public final LinearLayout categoryListLayout;
    public final EditFavoritesChannelListView channels;
    public final FrameLayout channelsHeader;
    public final ViewModernClock clock;
    public final FavChannelList favoriteChannels;
    public final TextView categoryHeader;
    public final FooterModern footer;
    protected Category currentCategory;
    protected Category selectedCategory;
    protected int favCount;
    protected ArrowDrawables headerLeftArrow;
    protected ArrowDrawables headerRightArrow;
    protected ArrowState headerLeftArrowState;
    protected ArrowState headerRightArrowState;

    protected CategoryBindingBase(Object bindingComponent, View root, int localFieldCount, Button saveButton,
                                  CategoryListView categories, LinearLayout categoryListLayout,
                                  EditFavoritesChannelListView channels, FrameLayout channelsHeader, ViewModernClock clock,
                                  FavChannelList favoriteChannels, TextView categoryHeader, FooterModern footer) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.categories = categories;
        this.categoryListLayout = categoryListLayout;
        this.channels = channels;
        this.channelsHeader = channelsHeader;
        this.clock = clock;
        this.favoriteChannels = favoriteChannels;
        this.categoryHeader = categoryHeader;
        this.footer = footer;
    }

    public Category getCurrentCategory() { return currentCategory; }

    public Category getSelectedCategory() { return selectedCategory; }

    public int getFavCount() { return favCount; }

    public ArrowDrawables getHeaderLeftArrow() { return headerLeftArrow; }

    public ArrowDrawables getHeaderRightArrow() { return headerRightArrow; }

    public ArrowState getHeaderLeftArrowState() { return headerLeftArrowState; }

    public ArrowState getHeaderRightArrowState() { return headerRightArrowState; }

    public abstract void setCurrentCategory(Category category);

    public abstract void setSelectedCategory(Category category);

    public abstract void setFavCount(int favCount);

    public abstract void setHeaderLeftArrow(ArrowDrawables arrow);

    public abstract void setHeaderRightArrow(ArrowDrawables arrow);

    public abstract void setHeaderLeftArrowState(ArrowState state);

    public abstract void setHeaderRightArrowState(ArrowState state);
}
