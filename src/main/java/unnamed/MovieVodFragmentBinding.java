/*
 * Data binding for a movie VOD screen: the public constructor maps the view tree into a 16-slot
 * array, and the private one hands the slots to the base class, attaches three nested bindings and
 * calls invalidateAll. Setters store a variable, set a dirty bit under the lock and request a
 * rebind, and onFieldChange sets bits when an observed header, footer or category model reports a
 * change. executeBindings takes and clears the bits, pushes only changed values into views and
 * nested bindings, then runs those bindings. Bits: 1 header, 2 footer, 4 category, 8 movie, 16
 * hide name, 32 list visibility, 64 everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.quatetia.core.module.vod.views.CategoryList;
import com.quatetia.core.module.vod.views.MovieImageView;
import com.quatetia.core.module.vod.views.VodBackdropImage;

public final class MovieVodFragmentBinding extends AbstractMovieVodFragmentBinding {
    /**
     * Each row pairs an included layout with the array slot that later holds its binding: the
     * header in slot 6, the footer in slot 8 and the movie info row in slot 7.
     */
    public static final RowTable INCLUDES;
    /**
     * Maps plain view ids to slots 9 through 15 of the mapped array, which the private constructor
     * casts to the base class fields.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    /**
     * Read and written only inside synchronized (this); it starts with every bit set, but the
     * constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1L;
    public final MovieInfoBinding movieInfoBinding;
    public final FrameLayout categoryListContainer;

    static {
        INCLUDES = new RowTable(16);
        INCLUDES.setRow(1, new String[]{"fragment_vod_header_modern"}, new int[]{6},
                new int[]{com.softbox.iptv.R.layout.fragment_vod_header_modern});
        INCLUDES.setRow(2, new String[]{"fragment_movie_grid_footer"}, new int[]{8},
                new int[]{com.softbox.iptv.R.layout.fragment_movie_grid_footer});
        INCLUDES.setRow(3, new String[]{"partial_movie_info_row"}, new int[]{7},
                new int[]{com.softbox.iptv.R.layout.partial_movie_info_row});
        VIEW_ID_INDICES = new SparseIntArray();
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.background, 9);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.category_list_parent, 10);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.btn_search, 11);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.category_list, 12);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.grid_parent, 13);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.vod_grid_fragment, 14);
        VIEW_ID_INDICES.put(com.softbox.iptv.R.id.ad_fragment, 15);
    }

    public MovieVodFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 16-element array: slots 0 to 4 hold the tagged views, 6 to 8 the
        // nested bindings and 9 to 15 the id-mapped views.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDES, VIEW_ID_INDICES));
    }

    private MovieVodFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, view, 3, (FragmentContainerView) objects[15], (VodBackdropImage) objects[9], (TextView) objects[11], (CategoryList) objects[12], (LinearLayout) objects[10], (ViewDataBindingBase5) objects[8], (FrameLayout) objects[13], (CategoryHeaderBinding) objects[6], (MovieImageView) objects[5], (FragmentContainerView) objects[14]);
        setContainedBinding(this.footerParent);
        setContainedBinding(this.header);
        ((FrameLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        ((FrameLayout) objects[2]).setTag(null);
        ((LinearLayout) objects[3]).setTag(null);
        // Slot 7 is the partial_movie_info_row binding from include row 3.
        this.movieInfoBinding = (MovieInfoBinding) objects[7];
        setContainedBinding(this.movieInfoBinding);
        // The container in slot 4 is the view whose visibility executeBindings sets from
        // categoryListVisible.
        this.categoryListContainer = (FrameLayout) objects[4];
        this.categoryListContainer.setTag(null);
        this.poster.setTag(null);
        setRootTag(view);
        // Sets bit 64, which every mask in executeBindings includes, so the first pass pushes all
        // values.
        invalidateAll();
    }

    private boolean onChangeCategoryInfoModel(CategoryInfoModel category, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeFooterParent(ViewDataBindingBase5 footerParent, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeHeader(CategoryHeaderBinding header, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Movie movie = this.movie;
        boolean hideMovie = this.hideMovieName;
        CategoryInfoModel category = this.categoryInfoModel;
        boolean categoryListVisible = this.categoryListVisible;
        String poster = null;
        // 72 is 64 plus 8: a full invalidation or a movie change; for example, after only setMovie
        // the flags are 8, and 8 & 72 is nonzero, so the picture URL is read.
        if ((dirtyFlags & 72L) != 0L && movie != null) {
            poster = movie.pictureUrl;
        }
        // 96 is 64 plus 32: a full invalidation or a list visibility change.
        long visibilityDirty = dirtyFlags & 96L;
        int containerVisibility = 0;
        if (visibilityDirty != 0L) {
            if (visibilityDirty != 0L) {
                dirtyFlags |= categoryListVisible ? 256L : 128L;
            }
            if (!categoryListVisible) {
                // A false categoryListVisible gives 8 (View.GONE); true leaves 0 (View.VISIBLE).
                containerVisibility = 8;
            }
        }
        // 68 is 64 plus 4, the category model bit.
        if ((dirtyFlags & 68L) != 0L) {
            this.footerParent.setCategoryInfoModel(category);
        }
        // 80 is 64 plus 16; the one hide flag drives both the header and the movie info row.
        if ((dirtyFlags & 80L) != 0L) {
            this.header.setHideCategoryName(hideMovie);
            this.movieInfoBinding.setHideMovieName(hideMovie);
        }
        if ((dirtyFlags & 72L) != 0L) {
            this.movieInfoBinding.setMovie(movie);
            this.poster.setPictureUrl(poster);
        }
        if ((dirtyFlags & 96L) != 0L) {
            this.categoryListContainer.setVisibility(containerVisibility);
        }
        // The nested bindings run after their new values were pushed above, so they apply them in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.movieInfoBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.footerParent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings() || this.movieInfoBinding.hasPendingBindings() || this.footerParent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 rather than OR-ing discards finer bits, since 64 already selects every
            // update.
            this.dirtyFlags = 64L;
        }
        this.header.invalidateAll();
        this.movieInfoBinding.invalidateAll();
        this.footerParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return localFieldId == 2 && onChangeCategoryInfoModel((CategoryInfoModel) object, fieldId);
            }
            return onChangeFooterParent((ViewDataBindingBase5) object, fieldId);
        }
        return onChangeHeader((CategoryHeaderBinding) object, fieldId);
    }

    @Override
    public void setCategoryInfoModel(CategoryInfoModel categoryInfoModel) {
        // Registering under id 2 makes later changes in the model arrive at onFieldChange with
        // local id 2.
        updateRegistration(2, categoryInfoModel);
        this.categoryInfoModel = categoryInfoModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setCategoryListVisible(boolean categoryListVisible) {
        this.categoryListVisible = categoryListVisible;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setHideMovieName(boolean hideMovieName) {
        this.hideMovieName = hideMovieName;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.movieInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.footerParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMovie(Movie movie) {
        this.movie = movie;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        if (108 == variable) {
            setMovie((Movie) value);
        } else if (89 == variable) {
            setHideMovieName((Boolean) value);
        } else if (23 == variable) {
            setCategoryInfoModel((CategoryInfoModel) value);
        } else if (25 != variable) {
            return false;
        } else {
            setCategoryListVisible((Boolean) value);
        }
        return true;
    }
}
