package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The movie row of the manage VOD categories list (layout item_organize_categories_movie): its check icon and
 * the movie's name. The data binding compiler's implementation of ItemOrganizeCategoriesMovieBinding, which the
 * first commit lacks (written; the categories.vod module's mapper builds it).
 */
public final class ItemOrganizeCategoriesMovieBindingImpl extends ItemOrganizeCategoriesMovieBinding {
    private long dirtyFlags = -1L;
    private final TextView nameView;

    public ItemOrganizeCategoriesMovieBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemOrganizeCategoriesMovieBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MovieModel movie = this.model;
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, movie != null ? movie.name : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(MovieModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setModel((MovieModel) variable);
            return true;
        }
        return false;
    }
}
