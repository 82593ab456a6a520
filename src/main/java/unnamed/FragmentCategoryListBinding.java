/*
 * Data-binding class for a category list screen. It captures the header text and logo image views,
 * passes the other mapped views to its base, and binds three variables. Each setter stores its
 * value, sets its own dirty bit (1 category, 2 focus, 4 movie model) and requests a rebind, while
 * invalidateAll sets bit 8. executeBindings takes and clears the bits, then updates only what the
 * changed bits affect: the header text from the category name and count, the header's arrow
 * drawable from the focus state, and the logo image from the movie poster.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.views.CategoryListView;
import com.quatetia.features.categories.vod.manage.MovieList;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentCategoryListBinding extends FragmentCategoryListBindingBase {

    /**
     * Maps layout view ids to their slots in the mapBindings array. These views have no bound
     * expressions and are only handed to the base constructor.
     */
    public static final SparseIntArray idViews;

    public final TextView headerText;
    public final SimpleDraweeView logoImage;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.softbox.iptv.R.id.category_list_layout, 3);
        sparseIntArray.put(com.softbox.iptv.R.id.btn_add_group, 4);
        sparseIntArray.put(com.softbox.iptv.R.id.categories, 5);
        sparseIntArray.put(com.softbox.iptv.R.id.header, 6);
        sparseIntArray.put(com.softbox.iptv.R.id.clock, 7);
        sparseIntArray.put(com.softbox.iptv.R.id.movies, 8);
        sparseIntArray.put(com.softbox.iptv.R.id.footer, 9);
        idViews = sparseIntArray;
    }

    public FragmentCategoryListBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots: the root at 0, the header text and logo at 1 and 2, and the id-mapped views at
        // 3 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idViews));
    }

    private FragmentCategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (Button) views[4], (CategoryListView) views[5], (LinearLayout) views[3], (ViewModernClock) views[7], (FooterModern) views[9], (ConstraintLayout) views[6], (MovieList) views[8]);
        // All bits are set, and invalidateAll below then overwrites them with 8.
        dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        headerText = textView;
        textView.setTag(null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) views[2];
        logoImage = simpleDraweeView;
        simpleDraweeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String name;
        int count;
        Drawable drawable;
        String headerString;
        String poster = null;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // re-marks its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Category category = this.currentCategory;
        boolean focused = this.categoryListFocused;
        MovieModel movieModel = this.movieModel;

        // Mask 9 covers the category bit 1 or the full bit 8. A null category or a null number
        // gives count 0, so a category named Drama with no number formats the header with
        // ("Drama", 0).
        if ((dirtyFlags & 9L) != 0) {
            if (category != null) {
                count = category.getNumber() != null ? category.getNumber() : 0;
                name = category.getName();
            } else {
                count = 0;
                name = null;
            }
            headerString = headerText.getResources().getString(com.softbox.iptv.R.string.categories_header_category_with_number, name, count);
        } else {
            headerString = null;
        }
        // Mask 10 covers the focus bit 2 or the full bit 8. Focus picks a right-pointing arrow and
        // no focus a left-pointing one, each loaded through AppCompatResources.
        long focusDirty = dirtyFlags & 10L;
        Context context = null;
        if (focusDirty != 0) {
            if (focusDirty != 0) {
                dirtyFlags |= focused ? 32L : 16L;
            }
            int drawableRes;
            if (focused) {
                context = headerText.getContext();
                drawableRes = com.softbox.iptv.R.drawable.header_arrow_right_white_padding_end;
            } else {
                context = headerText.getContext();
                drawableRes = com.softbox.iptv.R.drawable.header_arrow_left_white;
            }
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            drawable = null;
        }
        // Mask 12 covers the movie-model bit 4 or the full bit 8. A null model leaves poster null,
        // and setImageURI receives it as it is.
        long posterDirty = dirtyFlags & 12L;
        if (posterDirty != 0) {
            if (movieModel != null) {
                poster = movieModel.poster;
            }
        }
        if ((dirtyFlags & 9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, headerString);
        }
        if ((dirtyFlags & 10L) != 0) {
            // The arrow is set as the left compound drawable, so it appears before the header
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(headerText, drawable);
        }
        if (posterDirty != 0L) {
            logoImage.setImageURI(poster);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches all three masks (9, 10 and 12), so a full invalidation refreshes
            // everything.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCategoryListFocused(boolean focused) {
        this.categoryListFocused = focused;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 24, 34 and 109 are the generated ids of the focus, category and movie-model variables,
        // the same ids dispatched in setVariable.
        super.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setCurrentCategory(Category category) {
        this.currentCategory = category;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setMovieModel(MovieModel movieModel) {
        this.movieModel = movieModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id, and an unknown id returns false. A null passed for id 24
        // throws when it is unboxed to boolean.
        if (34 == variableId) {
            setCurrentCategory((Category) variable);
        } else if (24 == variableId) {
            setCategoryListFocused((Boolean) variable);
        } else if (109 != variableId) {
            return false;
        } else {
            setMovieModel((MovieModel) variable);
        }
        return true;
    }
}
