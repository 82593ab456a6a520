/*
 * Holds the three views of the organize-favorites layout and creates that binding either from an
 * existing view or by inflating the layout. The short bind and inflate overloads read the binding
 * mapper and then forward with a null component to the overloads that do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesListView;
import com.softbox.iptv.R;

public abstract class ActivityOrganizeFavoritesBinding extends ViewDataBinding {
    public final OrganizeFavoritesListView favoritesList;
    public final FooterModern footer;
    public final TextView messageView;

    public ActivityOrganizeFavoritesBinding(Object obj, View view, int i, OrganizeFavoritesListView organizeFavoritesListView, FooterModern footerModern, TextView textView) {
        super(obj, view, i);
        this.favoritesList = organizeFavoritesListView;
        this.footer = footerModern;
        this.messageView = textView;
    }

    /**
     * Binds a view that is already inflated, passing no binding component.
     */
    public static ActivityOrganizeFavoritesBinding bind(View view) {
        // reading the holder makes sure the binding mapper is set up
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityOrganizeFavoritesBinding bind(View view, Object obj) {
        return (ActivityOrganizeFavoritesBinding) ViewDataBinding.bind(obj, view, R.layout.activity_organize_favorites);
    }

    public static ActivityOrganizeFavoritesBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityOrganizeFavoritesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent and no attaching, the root view's layout parameters are not resolved
        // against any container.
        return (ActivityOrganizeFavoritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_organize_favorites, (ViewGroup) null, false, obj);
    }

    /**
     * The view group is the parent used for layout parameters, and the flag says whether the new
     * view is added to it.
     */
    public static ActivityOrganizeFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityOrganizeFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityOrganizeFavoritesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_organize_favorites, viewGroup, z, obj);
    }
}
