package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.livetv.manage.ManageCategoriesChannelListView;
import com.quatetia.features.categories.views.CategoryListView;

/** The views and variables of the manage-categories screen (layout activity_manage_categories): its CategoriesBinding. */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    public final Button btnAddChannels;
    public final Button btnAddGroup;
    public final CategoryListView categories;
    public final LinearLayout categoryListLayout;
    public final ManageCategoriesChannelListView channels;
    public final ViewModernClock clock;
    public final FooterModern footer;
    public final ConstraintLayout header;
    public Category currentCategory;
    public boolean categoryListFocused;

    protected ViewDataBindingBase3(Object bindingComponent, View root, int localFieldCount, Button btnAddChannels,
                                   Button btnAddGroup, CategoryListView categories, LinearLayout categoryListLayout,
                                   ManageCategoriesChannelListView channels, ViewModernClock clock, FooterModern footer,
                                   ConstraintLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddChannels = btnAddChannels;
        this.btnAddGroup = btnAddGroup;
        this.categories = categories;
        this.categoryListLayout = categoryListLayout;
        this.channels = channels;
        this.clock = clock;
        this.footer = footer;
        this.header = header;
    }

    public abstract void setCurrentCategory(Category currentCategory);

    public abstract void setCategoryListFocused(boolean categoryListFocused);
}
