package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.views.CategoryListView;
import com.quatetia.features.categories.vod.manage.MovieList;

/** The views and variables of the manage VOD categories screen (layout activity_manage_vod_categories): its FragmentCategoryListBinding. */
public abstract class FragmentCategoryListBindingBase extends ViewDataBinding {
    public final Button btnAddGroup;
    public final CategoryListView categories;
    public final LinearLayout categoryListLayout;
    public final ViewModernClock clock;
    public final FooterModern footer;
    public final ConstraintLayout header;
    public final MovieList movies;
    public Category currentCategory;
    public boolean categoryListFocused;
    public MovieModel movieModel;

    protected FragmentCategoryListBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnAddGroup,
                                              CategoryListView categories, LinearLayout categoryListLayout,
                                              ViewModernClock clock, FooterModern footer, ConstraintLayout header,
                                              MovieList movies) {
        super(bindingComponent, root, localFieldCount);
        this.btnAddGroup = btnAddGroup;
        this.categories = categories;
        this.categoryListLayout = categoryListLayout;
        this.clock = clock;
        this.footer = footer;
        this.header = header;
        this.movies = movies;
    }

    public abstract void setCurrentCategory(Category currentCategory);

    public abstract void setCategoryListFocused(boolean categoryListFocused);

    public abstract void setMovieModel(MovieModel movieModel);
}
