package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.module.vod.views.CategoryList;
import com.quatetia.core.module.vod.views.MovieImageView;
import com.quatetia.core.module.vod.views.VodBackdropImage;

/**
 * Binding of activity_vod_category (VodCategoryActivity, the vod mapper's ActivityVodCategoryBinding). Slots: 0 the
 * root, 1 the included header (in 13), 2 the included footer (in 14), then the views by id. Its model: the selected
 * movie (poster and title; the title hidden when the poster shows it), the category list's visibility and the page line.
 */
public final class ActivityVodCategoryBinding extends VodCategoryBinding {
    public static final RowTable sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CategoryHeaderBinding header;
    public final FooterBinding footerParent;
    public final VodBackdropImage backdrop;
    public final CategoryList categoryList;
    public final FrameLayout contentView;
    public final LinearLayout infoView;
    public final MovieImageView posterView;
    public final TextView titleView;
    private Movie movie;
    private boolean hideMovieName;
    private boolean categoryListVisible;
    private CategoryInfoModel categoryInfoModel;
    private boolean dirty;

    static {
        sIncludes = new RowTable(15);
        sIncludes.setRow(13, new String[]{"fragment_vod_header_modern"}, new int[]{1}, new int[]{com.softbox.iptv.R.layout.fragment_vod_header_modern});
        sIncludes.setRow(14, new String[]{"fragment_movie_grid_footer"}, new int[]{2}, new int[]{com.softbox.iptv.R.layout.fragment_movie_grid_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.background, 3);
        sViewsWithIds.put(com.softbox.iptv.R.id.category_list, 4);
        sViewsWithIds.put(com.softbox.iptv.R.id.content_view, 5);
        sViewsWithIds.put(com.softbox.iptv.R.id.info_view, 6);
        sViewsWithIds.put(com.softbox.iptv.R.id.poster, 7);
        sViewsWithIds.put(com.softbox.iptv.R.id.movie_title, 8);
    }

    public ActivityVodCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityVodCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CategoryList) bindings[4]);
        this.header = (CategoryHeaderBinding) bindings[1];
        setContainedBinding(this.header);
        this.footerParent = (FooterBinding) bindings[2];
        setContainedBinding(this.footerParent);
        this.backdrop = (VodBackdropImage) bindings[3];
        this.categoryList = (CategoryList) bindings[4];
        this.contentView = (FrameLayout) bindings[5];
        this.infoView = (LinearLayout) bindings[6];
        this.posterView = (MovieImageView) bindings[7];
        this.titleView = (TextView) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[13]).setTag(null);
        ((FrameLayout) bindings[14]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Movie getMovie() {
        return movie;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        dirty = true;
        requestRebind();
    }

    public boolean getHideMovieName() {
        return hideMovieName;
    }

    public void setHideMovieName(boolean hideMovieName) {
        this.hideMovieName = hideMovieName;
        dirty = true;
        requestRebind();
    }

    public boolean getCategoryListVisible() {
        return categoryListVisible;
    }

    public void setCategoryListVisible(boolean categoryListVisible) {
        this.categoryListVisible = categoryListVisible;
        dirty = true;
        requestRebind();
    }

    public CategoryInfoModel getCategoryInfoModel() {
        return categoryInfoModel;
    }

    public void setCategoryInfoModel(CategoryInfoModel categoryInfoModel) {
        this.categoryInfoModel = categoryInfoModel;
        dirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        header.invalidateAll();
        footerParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || header.hasPendingBindings() || footerParent.hasPendingBindings();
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
        dirty = false;
        Movie movie = this.movie;
        posterView.setPictureUrl(movie != null ? movie.pictureUrl : null);
        titleView.setText(movie != null ? movie.title : null);
        titleView.setVisibility(hideMovieName ? View.GONE : View.VISIBLE);
        categoryList.setVisibility(categoryListVisible ? View.VISIBLE : View.GONE);
        footerParent.setCategoryInfoModel(categoryInfoModel);
        executeBindingsOn(header);
        executeBindingsOn(footerParent);
    }
}
