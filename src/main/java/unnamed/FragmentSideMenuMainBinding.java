/*
 * Android data binding class for the fragment_side_menu_main layout, holding its ten TextViews and
 * a MenuOptions variable. Instances come from the static bind and inflate methods. The
 * non-deprecated overloads pass a null binding component to the deprecated ones, which call
 * ViewDataBinding with this layout's id and cast the result. A concrete subclass supplies
 * setOptions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public abstract class FragmentSideMenuMainBinding extends ViewDataBinding {

    public final TextView tvSeries;

    public final TextView country;

    public final TextView version;

    public final TextView liveTv;

    public final TextView pvr;

    public final TextView rating;

    public final TextView subtitle;

    public final TextView vod;

    public final TextView epg;

    public final TextView director;

    public MenuOptions options;

    public static FragmentSideMenuMainBinding bind(final View view) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return FragmentSideMenuMainBinding.bind(view, null);
    }

    @Deprecated
    public static FragmentSideMenuMainBinding bind(final View view, final Object o) {
        // The view must be the root of a fragment_side_menu_main layout, because the result is
        // cast to this class.
        return (FragmentSideMenuMainBinding)ViewDataBinding.bind(o, view, R.layout.fragment_side_menu_main);
    }

    public static FragmentSideMenuMainBinding inflate(final LayoutInflater layoutInflater) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return FragmentSideMenuMainBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentSideMenuMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // b decides whether the inflated root is attached to viewGroup.
        return (FragmentSideMenuMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_side_menu_main, viewGroup, b, o);
    }

    public static FragmentSideMenuMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        return FragmentSideMenuMainBinding.inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static FragmentSideMenuMainBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With no parent and no attach, the root view gets no layout params from a container.
        return (FragmentSideMenuMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_side_menu_main, null, false, o);
    }

    // The third view is passed in but not kept.
    public FragmentSideMenuMainBinding(final Object o, final View view, final int n, final TextView epg, final TextView subtitle, final TextView unusedView, final TextView liveTv, final TextView pvr, final TextView rating, final TextView director, final TextView country, final TextView tvSeries, final TextView version, final TextView vod) {
        // n is passed to ViewDataBinding as its count of observed local fields.
        super(o, view, n);
        // The parameters are positional and differ from the field order, so callers must pass the
        // views in exactly this sequence.
        this.epg = epg;
        this.subtitle = subtitle;
        this.liveTv = liveTv;
        this.pvr = pvr;
        this.rating = rating;
        this.director = director;
        this.country = country;
        this.tvSeries = tvSeries;
        this.version = version;
        this.vod = vod;
    }

    /**
     * Returns the options field as last stored; it stays null until something assigns it.
     */
    public MenuOptions getOptions() {
        return this.options;
    }

    public abstract void setOptions(final MenuOptions p0);
}
