package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quatetia.core.module.vod.views.CategoryList;
import com.quatetia.core.module.vod.views.MovieImageView;
import com.quatetia.core.module.vod.views.VodBackdropImage;

/**
 * Base of the movie grid screen's binding (activity_vod_grid, MovieVodFragmentBinding): its views, in the order the
 * binding hands them on, and its model (the selected movie, whether its name is hidden, the page line, whether the
 * category list is shown).
 */
public abstract class AbstractMovieVodFragmentBinding extends ViewDataBinding {
    public final FragmentContainerView adFragment;
    public final VodBackdropImage background;
    public final TextView btnSearch;
    public final CategoryList categoryList;
    public final LinearLayout categoryListParent;
    public final ViewDataBindingBase5 footerParent;
    public final FrameLayout gridParent;
    public final CategoryHeaderBinding header;
    public final MovieImageView poster;
    public final FragmentContainerView vodGridFragment;
    protected Movie movie;
    protected boolean hideMovieName;
    protected CategoryInfoModel categoryInfoModel;
    protected boolean categoryListVisible;

    protected AbstractMovieVodFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView adFragment, VodBackdropImage background, TextView btnSearch, CategoryList categoryList,
            LinearLayout categoryListParent, ViewDataBindingBase5 footerParent, FrameLayout gridParent,
            CategoryHeaderBinding header, MovieImageView poster, FragmentContainerView vodGridFragment) {
        super(bindingComponent, root, localFieldCount);
        this.adFragment = adFragment;
        this.background = background;
        this.btnSearch = btnSearch;
        this.categoryList = categoryList;
        this.categoryListParent = categoryListParent;
        this.footerParent = footerParent;
        this.gridParent = gridParent;
        this.header = header;
        this.poster = poster;
        this.vodGridFragment = vodGridFragment;
    }

    public Movie getMovie() {
        return movie;
    }

    public boolean getHideMovieName() {
        return hideMovieName;
    }

    public CategoryInfoModel getCategoryInfoModel() {
        return categoryInfoModel;
    }

    public boolean getCategoryListVisible() {
        return categoryListVisible;
    }

    public abstract void setMovie(Movie movie);

    public abstract void setHideMovieName(boolean hideMovieName);

    public abstract void setCategoryInfoModel(CategoryInfoModel categoryInfoModel);

    public abstract void setCategoryListVisible(boolean categoryListVisible);
}
