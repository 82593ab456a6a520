/*
 * Data binding base for the activity_fav_menu layout that exposes the layout's linear layout, two
 * buttons and a ScreenArgs variable. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without an Object
 * argument pass a null binding component. setArgs is abstract and is implemented by a concrete
 * subclass, while getArgs only reads the mArgs field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FavMenuBinding
        extends ViewDataBinding {
    public static FavMenuBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return FavMenuBinding.bind(view, null);
    }

    @Deprecated
    public static FavMenuBinding bind(View view, Object object) {
        // The cast holds only if the data binding mapper maps this layout to a FavMenuBinding
        // subclass; otherwise the cast throws ClassCastException.
        return (FavMenuBinding)ViewDataBinding.bind(object, view, com.softbox.iptv.R.layout.activity_fav_menu);
    }

    public static FavMenuBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return FavMenuBinding.inflate(layoutInflater, null);
    }

    public static FavMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.mapper;
        return FavMenuBinding.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    public static FavMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return (FavMenuBinding)ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_fav_menu, viewGroup, bl, object);
    }

    @Deprecated
    public static FavMenuBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FavMenuBinding)ViewDataBinding.inflateInternal(layoutInflater, com.softbox.iptv.R.layout.activity_fav_menu, null, false, object);
    }

    public final Button firstButton;
    public final LinearLayout layout;
    public final Button secondButton;
    public ScreenArgs mArgs;

    public FavMenuBinding(Object object, View view, int n, LinearLayout linearLayout, Button button, Button button2) {
        super(object, view, n);
        this.layout = linearLayout;
        this.firstButton = button;
        this.secondButton = button2;
    }

    public ScreenArgs getArgs() {
        return this.mArgs;
    }

    public abstract void setArgs(ScreenArgs screenArgs);
}
