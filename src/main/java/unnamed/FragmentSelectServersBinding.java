/*
 * Base data-binding class for the fragment_select_servers layout, exposing its back, next and
 * select-all buttons and the server list. The static bind and inflate overloads that take no
 * component pass null, and they forward to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quatetia.features.backups.ui.views.BackupServerList;
import com.softbox.iptv.R;

public abstract class FragmentSelectServersBinding extends ViewDataBinding {

    public final Button btnBack;
    public final Button btnNext;
    public final Button btnSelectAll;
    @NonNull
    public final BackupServerList serverList;

    public FragmentSelectServersBinding(final Object obj, final View view, final int n,
                                        final Button btnBack, final Button btnNext,
                                        final Button btnSelectAll, final LinearLayout linearLayout,
                                        final BackupServerList serverList, final TextView textView) {
        // n is passed on as the local field count. The LinearLayout and TextView arguments are
        // accepted but are not kept in fields.
        super(obj, view, n);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnSelectAll = btnSelectAll;
        this.serverList = serverList;
    }

    public static FragmentSelectServersBinding bind(@NonNull final View view) {
        // Touching the mapper holder makes sure the binding mapper is initialised.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Delegates with a null binding component.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSelectServersBinding bind(@NonNull final View view, final Object o) {
        // The result is cast, so the view must be the root of this layout.
        return (FragmentSelectServersBinding) ViewDataBinding.bind(o, view, R.layout.fragment_select_servers);
    }

    @NonNull
    public static FragmentSelectServersBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // viewGroup is the parent, which may be null, and b says whether to attach the inflated
        // root to that parent.
        return inflate(layoutInflater, viewGroup, b, null);
    }

    @NonNull
    public static FragmentSelectServersBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.mapper;
        // Ends in inflateInternal with no parent, attachToParent false and a null component.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectServersBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FragmentSelectServersBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_servers, viewGroup, b, o);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectServersBinding inflate(@NonNull final LayoutInflater layoutInflater, final Object o) {
        return (FragmentSelectServersBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_select_servers, null, false, o);
    }
}
